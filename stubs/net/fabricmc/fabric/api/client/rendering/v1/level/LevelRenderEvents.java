// Stand-in: Fabric API's render events.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;

public interface LevelRenderEvents {
    Event<Consumer<LevelRenderContext>> END_MAIN = new Event<>();
}
