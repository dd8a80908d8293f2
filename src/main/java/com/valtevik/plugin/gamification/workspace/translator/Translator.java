package com.valtevik.plugin.gamification.workspace.translator;

import java.util.ResourceBundle;

/**
 * Gives the plug-in's texts from its translation file.
 */
public class Translator {
	private static final Translator TRANSLATOR = new Translator();
	private final ResourceBundle translations = ResourceBundle.getBundle(
			"com.valtevik.plugin.gamification.workspace.translator.translation");

	public static Translator getTranslator() {
		return TRANSLATOR;
	}

	public String getTranslation(String key) {
		return translations.getString(key);
	}
}
