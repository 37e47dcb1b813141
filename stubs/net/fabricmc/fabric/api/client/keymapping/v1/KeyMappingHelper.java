// Stand-in: Fabric API's key registry.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public interface KeyMappingHelper {
    List<KeyMapping> KEYS = new ArrayList<>();

    /**
     * Unlike Fabric, accepts duplicate key names without throwing.
     */
    static KeyMapping registerKeyMapping(KeyMapping key) {
        KEYS.add(key);
        return key;
    }
}
