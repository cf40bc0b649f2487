/*
 * Client-side entrypoint with an empty initializer, so it registers nothing of its own.
 */
package com.dorletix.wtc.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WhatAreTheseConfigsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
    }
}
