// Stand-in: the Fabric loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // A fixed relative config path here.
        return () -> Path.of("config");
    }

    Path getConfigDir();
}
