// Stand-in: the game's dust.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f getColor) implements ParticleOptions {
}
