/*
 * Reads the particle type and position out of a level-particles packet through static accessors,
 * so the mixin reaches the packet's accessor methods from this one class.
 */
package com.alraren.compat;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;

public final class ParticlePacketCompat {

    private ParticlePacketCompat() {}

    public static ParticleOptions particle(ClientboundLevelParticlesPacket packet) {
        return packet.particle();
    }

    public static double x(ClientboundLevelParticlesPacket packet) {
        return packet.x();
    }

    public static double y(ClientboundLevelParticlesPacket packet) {
        return packet.y();
    }

    public static double z(ClientboundLevelParticlesPacket packet) {
        return packet.z();
    }
}
