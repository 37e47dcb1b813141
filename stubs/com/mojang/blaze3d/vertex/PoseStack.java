// Stand-in: the game's transform stack.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

public class PoseStack {
    private final Matrix4fStack stack = new Matrix4fStack(16);

    public void pushPose() {
        stack.pushMatrix();
    }

    public void popPose() {
        stack.popMatrix();
    }

    public void translate(double x, double y, double z) {
        stack.translate((float) x, (float) y, (float) z);
    }

    public Pose last() {
        // Here it returns a copy; the game returns its live pose.
        return new Pose(new Matrix4f(stack));
    }

    public record Pose(Matrix4f pose) {
    }
}
