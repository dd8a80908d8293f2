package com.valtevik.plugin.gamification;

import ro.sync.exml.plugin.Plugin;
import ro.sync.exml.plugin.PluginDescriptor;

/**
 * The plug-in, created by the host with the descriptor of the plug-in's folder.
 */
public class GamificationPlugin extends Plugin {
	private static GamificationPlugin instance;

	public GamificationPlugin(PluginDescriptor descriptor) {
		super(descriptor);
		instance = this;
	}

	public static GamificationPlugin getInstance() {
		return instance;
	}
}
