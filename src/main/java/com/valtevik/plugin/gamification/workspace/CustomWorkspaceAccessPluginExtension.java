package com.valtevik.plugin.gamification.workspace;

import java.io.File;

import com.valtevik.plugin.gamification.GamificationPlugin;
import com.valtevik.plugin.gamification.tutorial.Mission;
import com.valtevik.plugin.gamification.tutorial.status.MissionStatusManager;
import com.valtevik.plugin.gamification.tutorial.status.checker.MissionChecker;
import com.valtevik.plugin.gamification.user.panels.HintsPanel;

import ro.sync.exml.plugin.workspace.WorkspaceAccessPluginExtension;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

/**
 * Reads the mission and puts the hints panel into the hints view.
 */
public class CustomWorkspaceAccessPluginExtension implements WorkspaceAccessPluginExtension {
	/**
	 * The id of the hints view, as plugin.xml declares it.
	 */
	public static final String HINTS_VIEW_ID = "GamificationHintsView";

	@Override
	public void applicationStarted(StandalonePluginWorkspace pluginWorkspaceAccess) {
		File baseDir = GamificationPlugin.getInstance().getDescriptor().getBaseDir();
		MissionStatusManager missionStatusManager = new MissionStatusManager(
				Mission.read(new File(baseDir, "missions/mission.xml")));
		MissionChecker missionChecker = new MissionChecker(pluginWorkspaceAccess, missionStatusManager);
		pluginWorkspaceAccess.addViewComponentCustomizer(viewInfo -> {
			if (HINTS_VIEW_ID.equals(viewInfo.getViewID())) {
				viewInfo.setComponent(new HintsPanel(missionChecker, missionStatusManager));
			}
		});
	}

	@Override
	public boolean applicationClosing() {
		return true;
	}
}
