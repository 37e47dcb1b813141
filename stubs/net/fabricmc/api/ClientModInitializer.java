// Stand-in: the loader's entry point.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
