package com.valtevik.plugin.gamification.tutorial.status.checker;

import java.net.MalformedURLException;
import java.net.URL;

import com.valtevik.plugin.gamification.tutorial.status.MissionStatusManager;
import com.valtevik.plugin.gamification.tutorial.status.checker.protocol.CustomReadOnlyURLProtocolHandlerExtension;

import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

/**
 * Compares the user's document with the current mission's expected result.
 */
public class MissionChecker {
	private final StandalonePluginWorkspace workspace;
	private final MissionStatusManager missionStatusManager;

	public MissionChecker(StandalonePluginWorkspace workspace, MissionStatusManager missionStatusManager) {
		this.workspace = workspace;
		this.missionStatusManager = missionStatusManager;
	}

	/**
	 * Saves the document of the main editing area and opens the host's diff between it and the
	 * expected result, which is opened read-only through the readonly protocol.
	 */
	public void saveChangesAndShowDifferences() {
		WSEditor editor = workspace.getCurrentEditorAccess(StandalonePluginWorkspace.MAIN_EDITING_AREA);
		if (editor != null) {
			editor.save();
			try {
				URL expected = new URL(CustomReadOnlyURLProtocolHandlerExtension.PROTOCOL_NAME + ":"
						+ missionStatusManager.getMission().getExpectedResult().toURI().getRawPath());
				workspace.openDiffFilesApplication(editor.getEditorLocation(), expected);
			} catch (MalformedURLException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
