// Stand-in: the game's shapes.
package net.minecraft.world.phys.shapes;

public interface Shapes {
    // Bit n of a corner picks min or max on axis n.
    static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        double[][] c = {{x1, x2}, {y1, y2}, {z1, z2}};
        return action -> {
            for (int i = 0; i < 8; i++) {
                for (int axis = 0; axis < 3; axis++) {
                    int j = i | 1 << axis;
                    if (j != i) {
                        action.consume(c[0][i & 1], c[1][i >> 1 & 1], c[2][i >> 2],
                                c[0][j & 1], c[1][j >> 1 & 1], c[2][j >> 2]);
                    }
                }
            }
        };
    }
}
