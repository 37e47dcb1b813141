/*
 * Gives Mod Menu a factory for the settings screen, whose constructor receives the parent screen
 * that Mod Menu passes in.
 */
package com.alraren;

import com.alraren.config.AlraRenConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return AlraRenConfigScreen::new;
    }
}
