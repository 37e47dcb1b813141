// Stand-in: the game's draw queue.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.BiConsumer;

public interface SubmitNodeCollector {
    /**
     * The render type is a plain name here.
     */
    void submitCustomGeometry(PoseStack poseStack, String renderType, BiConsumer<PoseStack.Pose, VertexConsumer> geometry);
}
