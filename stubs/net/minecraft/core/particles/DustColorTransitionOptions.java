// Stand-in: the game's fading dust.
package net.minecraft.core.particles;

public class DustColorTransitionOptions implements ParticleOptions {
}
