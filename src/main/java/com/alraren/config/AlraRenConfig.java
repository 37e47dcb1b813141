/*
 * Holds the mod's settings as mutable static fields that the renderer, key handler and mixin read
 * directly, and mirrors them to a pretty-printed JSON file in the loader's config directory. load
 * copies a file's values over the defaults, and save snapshots the current statics into a private
 * holder before writing. Read, write and parse failures are swallowed, leaving the in-memory
 * values as they were.
 */
package com.alraren.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class AlraRenConfig {

    public static boolean enabled = true;
    public static boolean pulseEffect = true;
    public static int pillarHeight = 4;
    /**
     * Packed as ARGB; the renderer unpacks the top byte as alpha, so 0xFFFFDD00 is opaque with red
     * 255, green 221 and blue 0.
     */
    public static int borderColor = 0xFFFFDD00;
    public static float lineWidth = 4.0f;

    public static final int[] PRESET_COLORS = {
        0xFFFFDD00, // Yellow
        0xFF00FFFF, // Cyan
        0xFF55FF55, // Green
        0xFFFF5555, // Red
        0xFFFFFFFF, // White
        0xFFFF55FF, // Pink
        0xFF5588FF, // Blue
        0xFFFFAA00, // Orange
    };

    /**
     * Index-matched to PRESET_COLORS; both have eight entries and must stay in the same order.
     */
    public static final String[] PRESET_NAMES = {
        "Yellow", "Cyan", "Green", "Red", "White", "Pink", "Blue", "Orange"
    };

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private AlraRenConfig() {}

    private static Path configPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("lands-visual.json");
    }

    public static void save() {
        Data d = new Data();
        d.enabled = enabled;
        d.pulseEffect = pulseEffect;
        d.pillarHeight = pillarHeight;
        d.borderColor = borderColor;
        d.lineWidth = lineWidth;
        try (Writer w = Files.newBufferedWriter(configPath())) {
            GSON.toJson(d, w);
        } catch (IOException ignored) {
        }
    }

    public static void load() {
        Path p = configPath();
        if (!Files.exists(p)) {
            return;
        }
        try (Reader r = Files.newBufferedReader(p)) {
            Data d = GSON.fromJson(r, Data.class);
            // Gson returns null for an empty file, in which case the current values stay.
            if (d == null) {
                return;
            }
            enabled = d.enabled;
            pulseEffect = d.pulseEffect;
            // Zero or negative heights and widths from the file fall back to the defaults, while
            // the colour and flags are taken as written.
            pillarHeight = d.pillarHeight > 0 ? d.pillarHeight : 4;
            borderColor = d.borderColor;
            lineWidth = d.lineWidth > 0 ? d.lineWidth : 4.0f;
        } catch (IOException | JsonParseException ignored) {
        }
    }

    /**
     * Gson builds this class through its constructor, so keys missing from the file keep these
     * initial values.
     */
    private static final class Data {
        boolean enabled = true;
        boolean pulseEffect = true;
        int pillarHeight = 4;
        int borderColor = 0xFFFFDD00;
        float lineWidth = 4.0f;
    }
}
