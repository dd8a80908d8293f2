package com.valtevik.plugin.gamification.tutorial;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A mission: its activity and the file of its expected result.
 */
public class Mission {
	private final Activity activity;
	private final File expectedResult;

	public Mission(Activity activity, File expectedResult) {
		this.activity = activity;
		this.expectedResult = expectedResult;
	}

	/**
	 * Reads a mission file: the hint elements of its activity, and the expected attribute that
	 * names the expected result's file beside it.
	 */
	public static Mission read(File missionFile) {
		try {
			Element mission = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(missionFile).getDocumentElement();
			List<Hint> hints = new ArrayList<>();
			NodeList hintElements = mission.getElementsByTagName("hint");
			for (int i = 0; i < hintElements.getLength(); i++) {
				hints.add(new Hint(hintElements.item(i).getTextContent().trim()));
			}
			return new Mission(new Activity(hints),
					new File(missionFile.getParentFile(), mission.getAttribute("expected")));
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read the mission " + missionFile, e);
		}
	}

	public Activity getSpecificActivity() {
		return activity;
	}

	public File getExpectedResult() {
		return expectedResult;
	}
}
