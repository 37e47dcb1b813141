// Stand-in: the game's vertex buffer: prints each vertex.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public class VertexConsumer {
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f p = pose.pose().transformPosition(x, y, z, new Vector3f());
        return print("vertex " + p.x + " " + p.y + " " + p.z);
    }

    public VertexConsumer setColor(int r, int g, int b, int a) {
        return print(" " + r + " " + g + " " + b + " " + a);
    }

    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
        // Ignores the pose; the game transforms the normal by it.
        return print(" " + x + " " + y + " " + z);
    }

    public VertexConsumer setLineWidth(float width) {
        return print(" " + width + "\n");
    }

    private VertexConsumer print(String text) {
        System.out.print(text);
        return this;
    }
}
