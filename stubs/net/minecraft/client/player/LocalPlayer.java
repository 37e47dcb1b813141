// Stand-in: the game's player.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    /**
     * Prints to standard output instead of the game's action bar.
     */
    public void sendOverlayMessage(Component message) {
        System.out.println("overlay: " + message.getString());
    }
}
