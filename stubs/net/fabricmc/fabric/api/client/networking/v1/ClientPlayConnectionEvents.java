// Stand-in: Fabric API's connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public interface ClientPlayConnectionEvents {
    Event<BiConsumer<ClientPacketListener, Minecraft>> DISCONNECT = new Event<>();
}
