/*
 * Runs the client start stub in a separate JVM, feeds it a script of commands on standard input
 * and checks what it prints: vertices, spawned particles and screen labels. Each test gets a fresh
 * temporary folder as its working directory, where a settings file may first be written under
 * config. The last test instead calls ParticleStore directly inside the test JVM.
 */
package com.alraren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alraren.intercept.ParticleStore;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {

    @TempDir
    Path dir;

    // Runs the start in its own JVM and folder, over the settings given.
    private String start(String settings, String commands) throws Exception {
        if (settings != null) {
            // Null writes no file; an empty string still writes an empty one.
            Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("lands-visual.json"), settings);
        }
        Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main").directory(dir.toFile()).start();
        // Closing stdin ends the start's command loop, so readAllBytes returns once the process
        // has finished.
        p.getOutputStream().write(commands.getBytes());
        p.getOutputStream().close();
        return new String(p.getInputStream().readAllBytes());
    }

    private static int count(String out, String word) {
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // matches: "a x b x" split on "x" gives 3 pieces, so 2. The word is a regex.
        return out.split(word, -1).length - 1;
    }

    @Test
    void startLoadsTheSettingsWithFallbacksForBadSizes() throws Exception {
        assertTrue(start("{pulseEffect: false, pillarHeight: 0, lineWidth: -1, borderColor: -16711681}",
                "particle dust 0 0 0 frame").contains("vertex 0.0 4.0 0.0 0 255 255 255 0.0 1.0 0.0 4.0"));
    }

    @Test
    void dustIsStoredAndHidden() throws Exception {
        String out = start("", "particle transition 1 1 1 particle flame 2 2 2" + " particle dust 3 3 3".repeat(8));
        assertEquals(8, count(out, "AlraRen"));
        assertEquals(1, count(out, "spawned"));
    }

    @Test
    void frameDrawsPillarsAroundTheCamera() throws Exception {
        String out = start(null, "particle dust 0.5 0 0 particle dust 3 0 0 camera 1 2 3 frame");
        // One position gives 24 vertices, as the disconnect test expects, so two positions give
        // 48.
        assertEquals(48, count(out, "vertex"));
        // Block 0 0 0 (0.5 floors to 0) is drawn relative to the camera at 1 2 3.
        assertTrue(out.contains("vertex -1.0 -2.0 -3.0 "));
    }

    @Test
    void toggleKeyShowsTheBoundsAndLetsDustSpawn() throws Exception {
        String out = start(null, "particle dust 1 0 -5 particle dust -2 0 7 key 80 particle dust 1 0 0 frame");
        // Across -2..1 in x and -5..7 in z, taken from the two dust points.
        assertTrue(out.contains("[2 points, x -2..1, z -5..7]"));
        assertTrue(out.endsWith("spawned 1.0 0.0 0.0\n"));
    }

    @Test
    void disconnectForgetsThePositions() throws Exception {
        assertEquals(24, count(start(null, "particle dust 1 1 1 frame disconnect join frame"), "vertex"));
    }

    @Test
    void savedSettingsAreReadBackAndABrokenFileChangesNothing() throws Exception {
        start("{", "key 80");
        // Null leaves the first run's file in place, so this run reads what that run saved after
        // key 80.
        assertTrue(start(null, "menu").contains("Borders: OFF | Pulse: ON | Pillar height: 4 | Color: Yellow"));
    }

    @Test
    void settingsScreenStepsEachSettingAndSavesOnClose() throws Exception {
        // Colour 5 matches no preset, so the first click 3 picks preset 0 and the second picks
        // preset 1.
        String out = start("{borderColor: 5}", "menu click 0 click 1 click 2 click 3 click 3 click 4 esc");
        String changed = "Borders: OFF | Pulse: OFF | Pillar height: 5 | Color: Cyan | Line width: 5 | Done";
        assertTrue(out.endsWith(changed + "\nno screen open\n"));
        assertTrue(start(null, "menu").contains(changed));
    }

    @Test
    void storeDropsPositionsPastTheirLifetime() {
        ParticleStore.addParticle(1, 0, 1);
        // Backdating each timestamp to 0 puts it past the lifetime, which works because getActive
        // hands out the live map.
        ParticleStore.getActive().replaceAll((pos, seen) -> 0L);
        assertEquals("no points", ParticleStore.boundsInfo());
    }
}
