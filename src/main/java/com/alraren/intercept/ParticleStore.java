/*
 * Remembers the blocks where particles were reported, each with the time it was last seen, and
 * forgets those older than ten seconds whenever they are read. Every member is static, so the
 * whole client shares one set of positions.
 */
package com.alraren.intercept;

import java.util.IntSummaryStatistics;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

public final class ParticleStore {

    private static final long LIFETIME_MS = 10_000;

    // Written on the network thread, read on the client thread.
    private static final Map<BlockPos, Long> POSITIONS = new ConcurrentHashMap<>();

    private ParticleStore() {}

    public static void addParticle(double x, double y, double z) {
        // A repeat at the same block only refreshes its timestamp; x values of 1.2 and 1.7 both
        // floor to block 1.
        POSITIONS.put(BlockPos.containing(x, y, z), System.currentTimeMillis());
    }

    public static boolean hasAny() {
        return !POSITIONS.isEmpty();
    }

    // Drops expired positions; returns the live map, not a copy.
    public static Map<BlockPos, Long> getActive() {
        long oldest = System.currentTimeMillis() - LIFETIME_MS;
        POSITIONS.values().removeIf(seen -> seen < oldest);
        return POSITIONS;
    }

    public static void clear() {
        POSITIONS.clear();
    }

    public static String boundsInfo() {
        // Reads through getActive, so expired positions are dropped before counting, and the x and
        // z ranges come from two passes over the keys.
        Map<BlockPos, Long> active = getActive();
        if (active.isEmpty()) {
            return "no points";
        }
        IntSummaryStatistics x = active.keySet().stream().mapToInt(BlockPos::getX).summaryStatistics();
        IntSummaryStatistics z = active.keySet().stream().mapToInt(BlockPos::getZ).summaryStatistics();
        return active.size() + " points, x " + x.getMin() + ".." + x.getMax() + ", z " + z.getMin() + ".." + z.getMax();
    }
}
