// Stand-in: the game's packet handler.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;

public class ClientPacketListener {
    public void handleParticleEvent(ClientboundLevelParticlesPacket packet) {
        // Prints instead of spawning the particles.
        System.out.println("spawned " + packet.x() + " " + packet.y() + " " + packet.z());
    }
}
