// Stand-in: the game's shape.
package net.minecraft.world.phys.shapes;

public interface VoxelShape {
    void forAllEdges(DoubleLineConsumer action);

    interface DoubleLineConsumer {
        void consume(double x1, double y1, double z1, double x2, double y2, double z2);
    }
}
