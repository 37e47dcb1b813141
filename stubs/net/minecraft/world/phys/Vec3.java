// Stand-in: the game's vector.
package net.minecraft.world.phys;

import org.joml.Vector3d;

public class Vec3 extends Vector3d {
    public Vec3(double x, double y, double z) {
        super(x, y, z);
    }
}
