// Stand-in: the game's maths.
package net.minecraft.util;

public interface Mth {
    static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }
}
