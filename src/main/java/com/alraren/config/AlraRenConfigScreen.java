/*
 * Builds a column of buttons for the static settings in AlraRenConfig, plus a Done button. Each
 * press changes one setting in place and then relabels its own button from the new value. The
 * screen keeps no copy of the settings, and closing it saves them and reopens the parent screen.
 */
package com.alraren.config;

import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// Opened from Mod Menu: a button a setting, showing its value.
public class AlraRenConfigScreen extends Screen {

    private final Screen parent;
    private int rows;

    public AlraRenConfigScreen(Screen parent) {
        super(Component.literal("Lands Visual"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Reset so that a repeated init starts the column at y 0 again; each button sits 24 below
        // the one before it.
        rows = 0;
        button(() -> "Borders: " + (AlraRenConfig.enabled ? "ON" : "OFF"),
                () -> AlraRenConfig.enabled = !AlraRenConfig.enabled);
        button(() -> "Pulse: " + (AlraRenConfig.pulseEffect ? "ON" : "OFF"),
                () -> AlraRenConfig.pulseEffect = !AlraRenConfig.pulseEffect);
        // Cycles from 1 to 16: 4 becomes 5, 16 becomes 1, and a stored 0 becomes 1.
        button(() -> "Pillar height: " + AlraRenConfig.pillarHeight,
                () -> AlraRenConfig.pillarHeight = AlraRenConfig.pillarHeight % 16 + 1);
        // A colour that is no preset has index -1, so it steps to the first.
        button(() -> "Color: " + (preset() < 0 ? "Custom" : AlraRenConfig.PRESET_NAMES[preset()]),
                () -> AlraRenConfig.borderColor =
                        AlraRenConfig.PRESET_COLORS[(preset() + 1) % AlraRenConfig.PRESET_COLORS.length]);
        // Truncates to int before cycling from 1 to 10, so 2.5 becomes 3 and 10 wraps to 1.
        button(() -> "Line width: " + (int) AlraRenConfig.lineWidth,
                () -> AlraRenConfig.lineWidth = (int) AlraRenConfig.lineWidth % 10 + 1);
        button(() -> "Done", this::onClose);
    }

    @Override
    public void onClose() {
        AlraRenConfig.save();
        minecraft.setScreen(parent);
    }

    private void button(Supplier<String> label, Runnable action) {
        addRenderableWidget(Button.builder(Component.literal(label.get()), b -> {
            // The action runs first, so the relabel reads the changed value.
            action.run();
            b.setMessage(Component.literal(label.get()));
        }).bounds(0, 24 * rows++, 200, 20).build());
    }

    /**
     * Index of the first preset equal to the current colour, found by a linear scan.
     */
    private static int preset() {
        return IntStream.range(0, AlraRenConfig.PRESET_COLORS.length)
                .filter(i -> AlraRenConfig.PRESET_COLORS[i] == AlraRenConfig.borderColor).findFirst().orElse(-1);
    }
}
