/*
 * Wires the client side together: it loads saved settings, draws border pillars at the end of each
 * main level render, empties the captured particle positions on disconnect, and binds a toggle key
 * that is polled every client tick. A press flips the enabled flag, saves it at once, and shows
 * the new state with the store's bounds summary in the action bar.
 */
package com.alraren;

import com.alraren.config.AlraRenConfig;
import com.alraren.intercept.ParticleStore;
import com.alraren.render.LandBorderRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

public class AlraRenClient implements ClientModInitializer {

    private static KeyMapping toggleKey;

    @Override
    public void onInitializeClient() {
        AlraRenConfig.load();

        LevelRenderEvents.END_MAIN.register(LandBorderRenderer::render);

        // execute hands the clear to the client's main thread, the same thread that renders and
        // reads the store.
        ClientPlayConnectionEvents.DISCONNECT.register(
            (handler, client) -> client.execute(ParticleStore::clear));

        toggleKey = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                "key.lands-visual.toggle",
                80,
                KeyMapping.Category.MISC));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press, so two presses within one tick toggle twice and
            // end where they started.
            while (toggleKey.consumeClick()) {
                AlraRenConfig.enabled = !AlraRenConfig.enabled;
                AlraRenConfig.save();
                // The toggle and save happen even with no player; only the message needs one.
                if (client.player != null) {
                    String state = AlraRenConfig.enabled ? "§aBorders ON" : "§cBorders OFF";
                    String info  = "§7[" + ParticleStore.boundsInfo() + "]";
                    client.player.sendOverlayMessage(Component.literal("§e[Lands Visual] " + state + " " + info));
                }
            }
        });
    }
}
