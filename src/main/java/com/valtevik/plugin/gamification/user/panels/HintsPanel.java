/*
 * Builds a panel with three grid rows: a top link that asks the MissionChecker to save changes and
 * show differences, a scrollable HTML text pane with the current hint, and a bottom row with
 * Previous and Next buttons. The buttons are added only when the mission's activity has more than
 * one hint. The hintCounter field is the state the buttons share: each action moves it with
 * wraparound, then redraws the text pane through getHintMessage.
 */
package com.valtevik.plugin.gamification.user.panels;

import com.valtevik.plugin.gamification.tutorial.Activity;
import com.valtevik.plugin.gamification.tutorial.Hint;
import com.valtevik.plugin.gamification.tutorial.Mission;
import com.valtevik.plugin.gamification.tutorial.status.MissionStatusManager;
import com.valtevik.plugin.gamification.tutorial.status.checker.MissionChecker;
import com.valtevik.plugin.gamification.utils.LinkLabel;
import com.valtevik.plugin.gamification.utils.UIUtils;
import com.valtevik.plugin.gamification.workspace.translator.Translator;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import ro.sync.exml.workspace.api.standalone.ui.OxygenUIComponentsFactory;

public class HintsPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Zero-based index into the current activity's hint list; it starts at 0, so the first hint is
	 * shown when the panel opens.
	 */
	private int hintCounter = 0;
	/**
	 * Created in setPanelWithContent and rewritten by both button actions after each counter
	 * change.
	 */
	private JTextPane textPane;

	/**
	 * Constructor that calls the setters.
	 */
	public HintsPanel(MissionChecker missionChecker, MissionStatusManager currentMissionManager) {
		// Vertical order comes from the gridy values (0 link, 1 text, 2 buttons), not from the
		// order of the add calls below.
		setLayout(new GridBagLayout());

		addVisualDiffLabel(missionChecker);

		setPanelWithContent(currentMissionManager);

		addButtons(currentMissionManager);

	}

	/**
	 * Method to add buttons to the panel.
	 */
	private void addButtons(MissionStatusManager currentMissionManager) {
		GridBagConstraints toolBarGBC = new GridBagConstraints();
		toolBarGBC.anchor = GridBagConstraints.SOUTH;
		toolBarGBC.fill = GridBagConstraints.HORIZONTAL;
		// The button panel is added to row 2 even when it stays empty, so the layout has the same
		// rows either way.
		toolBarGBC.gridy = 2;

		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new BorderLayout());
		add(buttonsPanel, toolBarGBC);

		// With only one hint, cycling would keep showing the same text, so two or more hints are
		// required.
		if (hintsAreAvailable(currentMissionManager)) {
			addNextAndPreviousButtons(currentMissionManager, buttonsPanel);
		}
	}

	/**
	 * Method that adds "Next Hint" and "Previous Hint" buttons to buttonsPanel. 
	 * @param buttonsPanel The panel that the buttons will be added in.
	 */
	private void addNextAndPreviousButtons(MissionStatusManager currentMissionManager, JPanel buttonsPanel) {
		JPanel hintsButtonsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints previousNextButtonsGBC = new GridBagConstraints();
		previousNextButtonsGBC.gridx = 0;
		previousNextButtonsGBC.gridy = 0;
		previousNextButtonsGBC.weightx = 1.0;
		previousNextButtonsGBC.weighty = 1.0;
		previousNextButtonsGBC.anchor = GridBagConstraints.CENTER;
		previousNextButtonsGBC.insets = new Insets(7,7,7,7);

		AbstractAction previousHintAction = createPreviousHintAction(currentMissionManager);
		JButton previousHintButton = OxygenUIComponentsFactory.createButton(previousHintAction);
		hintsButtonsPanel.add(previousHintButton, previousNextButtonsGBC);

		// The same constraints object is reused, because GridBagLayout copies the constraints on
		// add; moving gridx places Next to the right of Previous.
		previousNextButtonsGBC.gridx++;

		AbstractAction nextHintContentAction = createNextHintAction(currentMissionManager);
		JButton nextHintButton = OxygenUIComponentsFactory.createButton(nextHintContentAction);
		hintsButtonsPanel.add(nextHintButton, previousNextButtonsGBC);


		// EAST keeps the button pair against the right edge of the panel.
		buttonsPanel.add(hintsButtonsPanel, BorderLayout.EAST);

	}

	/**
	 * Create "Next Hint" action for nextHintButton.
	 * @return The action.
	 */
	private AbstractAction createNextHintAction(MissionStatusManager currentMissionManager) {
		return new AbstractAction(
				Translator.getTranslator().getTranslation("Next_Hint")) {


			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				// The counter is changed before the text is set, so the newly selected hint is the
				// one displayed.
				changeCounterNextHint(currentMissionManager);
				textPane.setText(getHintMessage(currentMissionManager));
			}
		};
	}


	/**
	 * Create "Previous Hint" action for previousHintButton.
	 * @return The action.
	 */
	private AbstractAction createPreviousHintAction(MissionStatusManager currentMissionManager) {
		return new AbstractAction(
				Translator.getTranslator().getTranslation("Previous_Hint")) {


			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				changeCounterPreviousHint(currentMissionManager);
				textPane.setText(getHintMessage(currentMissionManager));
			}
		};
	}

	/**
	 * Change the counter and check if it should be reset
	 * Use this method when button "Next Hint" is pressed
	 */
	private void changeCounterNextHint(MissionStatusManager currentMissionManager) {
		// When fewer than two hints exist, the counter is left unchanged.
		if(hintsAreAvailable(currentMissionManager)) {
			List<Hint> hints = currentMissionManager.getMission().getSpecificActivity().getHints();
			hintCounter++;
			// Wraps past the end: with 3 hints, a counter of 2 becomes 3 and is reset to 0.
			if(hintCounter >= hints.size()) {
				hintCounter = 0;
			}
		}
	}

	/**
	 * Change the counter and check if it should be reset
	 * Use this method when button "Previous Hint" is pressed
	 */
	private void changeCounterPreviousHint(MissionStatusManager currentMissionManager) {
		if(hintsAreAvailable(currentMissionManager)) {
			List<Hint> hints = currentMissionManager.getMission().getSpecificActivity().getHints();
			hintCounter--;
			// Wraps before the start: with 3 hints, a counter of 0 becomes -1 and is set to 2.
			if(hintCounter < 0){
				hintCounter = hints.size() - 1;
			}
		}
	}

	/**
	 * Method to set the text and settings to the content panel.
	 */
	private void setPanelWithContent(MissionStatusManager currentMissionManager) {
		// Assigned here during construction, before any button action can use it.
		textPane = UIUtils.createHTMLTextPanel();

		GridBagConstraints scrollGBC = new GridBagConstraints();
		scrollGBC.gridx = 0;
		scrollGBC.gridy = 1;
		scrollGBC.weightx = 1.0;
		scrollGBC.weighty = 1.0;
		scrollGBC.anchor = GridBagConstraints.CENTER;
		scrollGBC.fill = GridBagConstraints.BOTH;
		scrollGBC.insets = new Insets(0, 7, 0, 7);

		JScrollPane scrollPane = OxygenUIComponentsFactory.createScrollPane(textPane,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// This is only a preferred size; fill BOTH with weight 1.0 lets the pane grow with the
		// panel.
		scrollPane.setPreferredSize(new Dimension(250, 150));
		scrollPane.setBorder(null);

		// The first text shown uses hintCounter 0.
		textPane.setText(getHintMessage(currentMissionManager));

		add(scrollPane, scrollGBC);
	}

	/**
	 * Places the link at the top-left of row 0 with weightx 0, so it takes no extra width; a click
	 * delegates to saveChangesAndShowDifferences.
	 */
	private void addVisualDiffLabel(final MissionChecker missionChecker) {
		LinkLabel openVisualDiff = new LinkLabel(Translator.getTranslator().getTranslation(
				"Compare_Expected")) {
			private static final long serialVersionUID = 1L;

			@Override
			protected void performAction() {
				missionChecker.saveChangesAndShowDifferences();
			}
		};

		GridBagConstraints diffLinkGBC = new GridBagConstraints();
		diffLinkGBC.anchor = GridBagConstraints.NORTHWEST;
		diffLinkGBC.fill = GridBagConstraints.NONE;
		diffLinkGBC.insets = new Insets(10, 10, 10, 10);
		diffLinkGBC.gridy = 0;
		diffLinkGBC.weightx = 0;

		add(openVisualDiff, diffLinkGBC);
	}

	/**
	 * @return The message required in the panel
	 */
	private String getHintMessage(MissionStatusManager currentMissionManager) {
		// If the manager, mission, activity or hint list is missing, or the list is empty, the
		// translated "No_Hints" text is returned.
		if(currentMissionManager != null) {
			Mission mis = currentMissionManager.getMission();
			if(mis != null) {
				Activity act = mis.getSpecificActivity();
				if(act != null) {
					List<Hint> hints = act.getHints();
					if(hints != null && !hints.isEmpty()) {
						// The index comes from hintCounter, which the change methods keep between
						// 0 and size - 1 when they wrap.
						return hints.get(hintCounter).getHint();
					}
				}
			}
		}
		return Translator.getTranslator().getTranslation("No_Hints");
	}

	/**
	 * @return value <code>true</code> if more than one hint is available for this activity
	 *         <code>false</code>otherwise
	 */
	private static boolean hintsAreAvailable(MissionStatusManager currentMissionManager) {
		if(currentMissionManager != null) {
			Mission mis = currentMissionManager.getMission();
			if(mis != null) {
				Activity act = mis.getSpecificActivity();
				if(act != null) {
					List<Hint> hints = act.getHints();
					if(hints != null && hints.size() > 1) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
