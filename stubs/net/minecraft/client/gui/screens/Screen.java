// Stand-in: the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<Button> buttons = new ArrayList<>();
    protected Minecraft minecraft;

    /**
     * The title is dropped here; the game keeps it.
     */
    protected Screen(Component title) {
    }

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        init();
    }

    protected abstract void init();

    protected Button addRenderableWidget(Button button) {
        buttons.add(button);
        return button;
    }

    public abstract void onClose();
}
