// Stand-in for the host editor's own part: loads the plug-in from its folder as the host does and
// shows its views beside a plain text editor of one document. Usage: Host <plug-in folder> <document>
package ro.sync;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ro.sync.exml.plugin.PluginDescriptor;
import ro.sync.exml.plugin.urlstreamhandler.URLHandlerReadOnlyCheckerExtension;
import ro.sync.exml.plugin.urlstreamhandler.URLStreamHandlerWithLockPluginExtension;
import ro.sync.exml.plugin.workspace.WorkspaceAccessPluginExtension;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;
import ro.sync.exml.workspace.api.standalone.ViewComponentCustomizer;
import ro.sync.exml.workspace.api.standalone.ViewInfo;

public class Host implements StandalonePluginWorkspace, WSEditor {
	private final List<ViewComponentCustomizer> customizers = new ArrayList<>();
	private final JTextArea editorArea = new JTextArea(25, 60);
	private final Path document;
	private final URL documentURL;
	private URLHandlerReadOnlyCheckerExtension readOnlyChecker;

	private Host(Path document) throws IOException {
		this.document = document.toAbsolutePath();
		documentURL = this.document.toUri().toURL();
		editorArea.setText(Files.readString(document));
	}

	public static void main(String[] args) throws Exception {
		File baseDir = new File(args[0]).getCanonicalFile();
		Host host = new Host(Path.of(args[1]));
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(baseDir, "plugin.xml")).getDocumentElement();
		Class.forName(plugin.getAttribute("class")).getConstructor(PluginDescriptor.class)
				.newInstance(new PluginDescriptor(baseDir));
		NodeList extensions = plugin.getElementsByTagName("extension");
		for (int i = 0; i < extensions.getLength(); i++) {
			Element extension = (Element) extensions.item(i);
			Object instance = Class.forName(extension.getAttribute("class")).getConstructor().newInstance();
			if ("URLHandler".equals(extension.getAttribute("type"))) {
				URL.setURLStreamHandlerFactory(((URLStreamHandlerWithLockPluginExtension) instance)::getURLStreamHandler);
				host.readOnlyChecker = (URLHandlerReadOnlyCheckerExtension) instance;
			} else if ("WorkspaceAccess".equals(extension.getAttribute("type"))) {
				((WorkspaceAccessPluginExtension) instance).applicationStarted(host);
			}
		}

		JFrame frame = new JFrame(host.document.toString());
		frame.add(new JScrollPane(host.editorArea));
		NodeList views = plugin.getElementsByTagName("view");
		for (int i = 0; i < views.getLength(); i++) {
			ViewInfo viewInfo = new ViewInfo(((Element) views.item(i)).getAttribute("id"));
			host.customizers.forEach(customizer -> customizer.customizeView(viewInfo));
			frame.add(viewInfo.getComponent(), BorderLayout.EAST);
		}
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

	@Override
	public WSEditor getCurrentEditorAccess(int editingArea) {
		return this;
	}

	@Override
	public void save() {
		try {
			Files.writeString(document, editorArea.getText());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public URL getEditorLocation() {
		return documentURL;
	}

	@Override
	public void openDiffFilesApplication(URL leftURL, URL rightURL) {
		for (URL url : new URL[] { leftURL, rightURL }) {
			boolean readOnly = readOnlyChecker.canCheckReadOnly(url.getProtocol()) && readOnlyChecker.isReadOnly(url);
			try (InputStream in = url.openStream()) {
				System.out.println(url + " (read-only: " + readOnly + ")\n"
						+ new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	@Override
	public void addViewComponentCustomizer(ViewComponentCustomizer customizer) {
		customizers.add(customizer);
	}
}
