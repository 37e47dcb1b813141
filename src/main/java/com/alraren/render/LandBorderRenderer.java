/*
 * Draws each stored particle position as the outline of a one-block-wide pillar, using line
 * geometry submitted to the level's node collector at the end of the main render. Colour, alpha,
 * width and the optional pulse are read from AlraRenConfig every frame, while the pillar height is
 * fixed when this class initializes. Positions are copied into a private map before the geometry
 * callback reads them, since that callback may run later.
 */
package com.alraren.render;

import com.alraren.config.AlraRenConfig;
import com.alraren.intercept.ParticleStore;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class LandBorderRenderer {

    /**
     * Built once at class initialization, so later changes to pillarHeight don't reshape it; with
     * the default 4 it spans y 0 to 4 above each block's origin.
     */
    private static final VoxelShape PILLAR_SHAPE =
            Shapes.box(0, 0, 0, 1, AlraRenConfig.pillarHeight, 1);

    private LandBorderRenderer() {}

    public static void render(LevelRenderContext ctx) {
        if (!AlraRenConfig.enabled) {
            return;
        }

        if (!ParticleStore.hasAny()) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) {
            return;
        }

        Map<BlockPos, Long> active = ParticleStore.getActive();
        if (active.isEmpty()) {
            return;
        }

        SubmitNodeCollector collector = ctx.submitNodeCollector();
        if (collector == null) {
            return;
        }

        Vec3 cam = mc.gameRenderer.mainCamera().position();

        int baseColor = AlraRenConfig.borderColor;
        int a = (baseColor >> 24) & 0xFF;
        int r = (baseColor >> 16) & 0xFF;
        int g = (baseColor >>  8) & 0xFF;
        int b = (baseColor      ) & 0xFF;

        if (AlraRenConfig.pulseEffect) {
            // The factor |sin(t/600)| with t in milliseconds repeats about every 1.9 s and swings
            // between 0.7 and 1.0, so red 255 dims to 178 at the low point; alpha is not pulsed.
            float pulse = 0.7f + 0.3f * (float) Math.abs(Math.sin(System.currentTimeMillis() / 600.0));
            r = Math.min(255, (int)(r * pulse));
            g = Math.min(255, (int)(g * pulse));
            b = Math.min(255, (int)(b * pulse));
        }

        final int fr = r, fg = g, fb = b;
        // The copy gives the deferred callback a fixed set even if the store changes meanwhile.
        final Map<BlockPos, Long> positions = new HashMap<>(active);
        final float lineWidth = AlraRenConfig.lineWidth;

        PoseStack poseStack = ctx.poseStack();
        poseStack.pushPose();
        // Shifting by the negative camera position lets vertices below use plain world
        // coordinates.
        poseStack.translate(-cam.x, -cam.y, -cam.z);

        collector.submitCustomGeometry(poseStack, RenderTypes.LINES_TRANSLUCENT, (pose, consumer) -> {
            for (BlockPos pos : positions.keySet()) {
                double ox = pos.getX();
                double oy = pos.getY();
                double oz = pos.getZ();

                PILLAR_SHAPE.forAllEdges((x1, y1, z1, x2, y2, z2) -> {
                    float dx = (float)(x2 - x1);
                    float dy = (float)(y2 - y1);
                    float dz = (float)(z2 - z1);
                    // The normal is the edge's unit direction; the zero-length check avoids
                    // dividing by zero.
                    float len = Mth.sqrt(dx * dx + dy * dy + dz * dz);
                    if (len != 0.0f) {
                        dx /= len;
                        dy /= len;
                        dz /= len;
                    }

                    consumer.addVertex(pose, (float)(ox + x1), (float)(oy + y1), (float)(oz + z1))
                            .setColor(fr, fg, fb, a)
                            .setNormal(pose, dx, dy, dz)
                            .setLineWidth(lineWidth);
                    consumer.addVertex(pose, (float)(ox + x2), (float)(oy + y2), (float)(oz + z2))
                            .setColor(fr, fg, fb, a)
                            .setNormal(pose, dx, dy, dz)
                            .setLineWidth(lineWidth);
                });
            }
        });

        poseStack.popPose();
    }
}
