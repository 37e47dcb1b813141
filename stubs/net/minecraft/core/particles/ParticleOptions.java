// Stand-in: the game's particle.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
