// Stand-in: the game's key binding.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    public int clickCount;

    /**
     * The name and category are ignored here.
     */
    public KeyMapping(String name, int key, Category category) {
        this.key = key;
    }

    public boolean consumeClick() {
        return clickCount > 0 && clickCount-- > 0;
    }

    public enum Category { MISC }
}
