// Stand-in: the game's render types.
package net.minecraft.client.renderer.rendertype;

public interface RenderTypes {
    String LINES_TRANSLUCENT = "lines_translucent";
}
