/*
 * Hooks the start of the client's particle packet handling to capture dust particles. Each dust
 * particle's position goes into ParticleStore, and while borders are enabled the packet is
 * cancelled so the vanilla particle never spawns. Other particle types pass through untouched. The
 * first eight dust particles are also printed to standard output with their type and, for plain
 * dust, their colour.
 */
package com.alraren.mixin;

import com.alraren.compat.ParticlePacketCompat;
import com.alraren.config.AlraRenConfig;
import com.alraren.intercept.ParticleStore;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public abstract class ParticleInterceptMixin {

    /**
     * Static, so the eight-line limit spans every listener instance for the whole session; it is
     * never reset.
     */
    private static int alraRen_debugCount = 0;

    @Inject(method = "handleParticleEvent", at = @At("HEAD"), cancellable = true)
    private void alraRen_onParticle(
            ClientboundLevelParticlesPacket packet,
            CallbackInfo ci) {

        ParticleOptions effect = ParticlePacketCompat.particle(packet);
        boolean isDust = effect instanceof DustParticleOptions
                || effect instanceof DustColorTransitionOptions;
        if (!isDust) {
            return;
        }

        double x = ParticlePacketCompat.x(packet);
        double y = ParticlePacketCompat.y(packet);
        double z = ParticlePacketCompat.z(packet);
        // Positions are recorded even while disabled; only the cancel below depends on the flag.
        ParticleStore.addParticle(x, y, z);

        if (alraRen_debugCount < 8) {
            alraRen_debugCount++;
            String color = "";
            if (effect instanceof DustParticleOptions d) {
                color = " rgb(" + d.getColor().x() + "," + d.getColor().y() + "," + d.getColor().z() + ")";
            }
            System.out.printf("[AlraRen] #%d %s%s at %.2f,%.2f,%.2f%n",
                    alraRen_debugCount,
                    effect.getClass().getSimpleName(),
                    color, x, y, z);
        }

        if (AlraRenConfig.enabled) {
            ci.cancel();
        }
    }
}
