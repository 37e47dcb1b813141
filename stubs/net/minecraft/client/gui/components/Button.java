// Stand-in: the game's button, drawn nowhere.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button {
    public Component message;
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, Consumer<Button> onPress) {
        return new Builder(new Button(message, onPress));
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void onPress() {
        onPress.accept(this);
    }

    public record Builder(Button build) {
        /**
         * Bounds are dropped here, unlike in the game.
         */
        public Builder bounds(int x, int y, int width, int height) {
            return this;
        }
    }
}
