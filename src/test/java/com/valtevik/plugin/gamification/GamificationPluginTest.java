package com.valtevik.plugin.gamification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.valtevik.plugin.gamification.tutorial.Activity;
import com.valtevik.plugin.gamification.tutorial.Hint;
import com.valtevik.plugin.gamification.tutorial.Mission;
import com.valtevik.plugin.gamification.tutorial.status.MissionStatusManager;
import com.valtevik.plugin.gamification.tutorial.status.checker.MissionChecker;
import com.valtevik.plugin.gamification.tutorial.status.checker.protocol.CustomReadOnlyURLProtocolHandlerExtension;
import com.valtevik.plugin.gamification.user.panels.HintsPanel;
import com.valtevik.plugin.gamification.workspace.CustomWorkspaceAccessPluginExtension;

import ro.sync.exml.plugin.PluginDescriptor;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;
import ro.sync.exml.workspace.api.standalone.ViewComponentCustomizer;
import ro.sync.exml.workspace.api.standalone.ViewInfo;

class GamificationPluginTest implements StandalonePluginWorkspace {
	private static final CustomReadOnlyURLProtocolHandlerExtension READONLY = new CustomReadOnlyURLProtocolHandlerExtension();
	static {
		URL.setURLStreamHandlerFactory(READONLY::getURLStreamHandler);
	}
	private final List<String> calls = new ArrayList<>();
	private final List<ViewComponentCustomizer> customizers = new ArrayList<>();

	@Override
	public WSEditor getCurrentEditorAccess(int editingArea) {
		return new WSEditor() {
			@Override
			public void save() {
				calls.add("save");
			}

			@Override
			public URL getEditorLocation() {
				return getClass().getResource("/");
			}
		};
	}

	@Override
	public void openDiffFilesApplication(URL leftURL, URL rightURL) {
		calls.add(leftURL + " " + rightURL);
	}

	@Override
	public void addViewComponentCustomizer(ViewComponentCustomizer customizer) {
		customizers.add(customizer);
	}

	private HintsPanel panel(String... hints) {
		MissionStatusManager manager = new MissionStatusManager(new Mission(
				new Activity(Stream.of(hints).map(Hint::new).toList()), new File("/missions/expected.xml")));
		return new HintsPanel(new MissionChecker(this, manager), manager);
	}

	private static String shownHint(HintsPanel panel) {
		return ((JTextPane) ((JScrollPane) panel.getComponent(1)).getViewport().getView()).getText();
	}

	private static void click(HintsPanel panel, int button) {
		((JButton) ((Container) ((Container) panel.getComponent(2)).getComponent(0)).getComponent(button)).doClick();
	}

	@Test
	void readonlyURLReadsAndWritesTheFile(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("a b+c.xml"), "<a/>");
		URL url = new URL("readonly:" + file.toUri().getRawPath());
		assertEquals("<a/>", new String(url.openStream().readAllBytes()));
		try (OutputStream out = url.openConnection().getOutputStream()) {
			out.write("<b/>".getBytes());
		}
		assertEquals("<b/>", Files.readString(file));
		assertNull(READONLY.getURLStreamHandler("file"));
	}

	@Test
	void onlyReadonlyIsReadOnlyAndNothingIsLocked() throws Exception {
		assertTrue(READONLY.isReadOnly(new URL("readonly:/a.xml")) && READONLY.canCheckReadOnly("readonly"));
		assertFalse(READONLY.isReadOnly(new URL("file:/a.xml")) || READONLY.canCheckReadOnly("file"));
		assertFalse(READONLY.isLockingSupported("readonly"));
		assertNull(READONLY.getLockHandler());
	}

	@Test
	void nextAndPreviousStepAndWrapBothWays() {
		HintsPanel panel = panel("first", "second", "third");
		assertTrue(shownHint(panel).contains("first"));
		click(panel, 1);
		assertTrue(shownHint(panel).contains("second"));
		click(panel, 1);
		click(panel, 1);
		assertTrue(shownHint(panel).contains("first"));
		click(panel, 0);
		assertTrue(shownHint(panel).contains("third"));
	}

	@Test
	void oneHintHasNoButtonsAndNoHintsShowsNoHints() {
		assertEquals(0, ((Container) panel("only").getComponent(2)).getComponentCount());
		assertTrue(shownHint(panel()).contains("No hints"));
	}

	@Test
	void compareLinkSavesAndOpensTheDiffAgainstTheReadonlyExpectedFile() {
		JComponent link = (JComponent) panel("first").getComponent(0);
		link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		assertEquals(List.of("save", getClass().getResource("/") + " readonly:/missions/expected.xml"), calls);
	}

	@Test
	void startPutsTheShippedMissionsHintsIntoTheHintsView() {
		new GamificationPlugin(new PluginDescriptor(new File(".")));
		new CustomWorkspaceAccessPluginExtension().applicationStarted(this);
		ViewInfo view = new ViewInfo(CustomWorkspaceAccessPluginExtension.HINTS_VIEW_ID);
		customizers.forEach(customizer -> customizer.customizeView(view));
		assertTrue(shownHint((HintsPanel) view.getComponent()).contains("the root element"));
	}
}
