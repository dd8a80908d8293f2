package com.valtevik.plugin.gamification.tutorial.status;

import com.valtevik.plugin.gamification.tutorial.Mission;

/**
 * Keeps the current mission.
 */
public class MissionStatusManager {
	private final Mission mission;

	public MissionStatusManager(Mission mission) {
		this.mission = mission;
	}

	public Mission getMission() {
		return mission;
	}
}
