/*
 * Gives Mod Menu a config screen factory: the method reference passes the parent screen to
 * WtcConfigScreen.create, so each call builds a new screen from a fresh load.
 */
package com.dorletix.wtc.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WtcModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return WtcConfigScreen::create;
    }
}
