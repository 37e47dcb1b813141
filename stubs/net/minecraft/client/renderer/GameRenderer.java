// Stand-in: the game's renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public record GameRenderer(Camera mainCamera) {
}
