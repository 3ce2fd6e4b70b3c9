/*
 * Builds the converter's main window and holds the state its listeners share: the folder tree, the
 * PST path, the output directory, the extension and the ignore-empty flag. Listeners call
 * addFolderNodes and expandRows to show a PST's folders. exportFolder walks a folder and its
 * subfolders and writes at most ten messages per folder under the output directory. storage must
 * hold an open PST before exportFolder runs, and both the tree builder and the exporter use the
 * hasExportableContent flag.
 */
package unnamed;

import com.aspose.email.FolderInfo;
import com.aspose.email.FolderInfoCollection;
import com.aspose.email.License;
import com.aspose.email.MapiMessage;
import com.aspose.email.MessageInfo;
import com.aspose.email.MessageInfoCollection;
import com.aspose.email.PersonalStorage;
import com.aspose.email.SaveOptions;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.commons.compress.utils.IOUtils;

public class EmlMainFormTrial {

	public JFrame frame;
	JTextField destinationField;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// invokeLater queues the launcher runnable on the Swing event dispatch thread.
		EventQueue.invokeLater(new EmlMainFormLauncher());
	}
	JLabel statusLabel = new JLabel("");
	JTree folderTree = new JTree();
	private JScrollPane treeScrollPane = new JScrollPane();
	DefaultMutableTreeNode rootNode;
	DefaultTreeModel treeModel;
	private JButton addPstButton = null;
	String outputExtension = "eml";
	private Integer counter = 0;
	JProgressBar progressBar = new JProgressBar();
	private ImageIcon currentIcon;
	private TreePath selectedPath = null;
	boolean ignoreEmptyFolders = false;
	String pstFilePath = "";
	private boolean hasExportableContent = false;
	/**
	 * Removed from each folder's full path in exportFolder before the output path is built.
	 */
	String rootFolderName = "";
	/**
	 * Create the application.
	 */
	
	public EmlMainFormTrial() {
		
		try{
			// The library license is applied before the UI can open any PST, and checkLicense
			// handles its own errors.
			checkLicense();
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		frame = new JFrame();
		frame.setTitle("Postbay PST to EML Converter for MAC -Trial Version");
		frame.setType(Window.Type.POPUP);
		frame.setBounds(100, 100, 745, 622);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// With no layout manager, each component is placed by the absolute bounds given below,
		// inside a fixed-size frame.
		frame.getContentPane().setLayout(null);
		frame.getContentPane().setLayout(null);
		frame.setLocationRelativeTo(null);
		frame.setResizable(false);
		// Images load inside this try. A missing resource gives ImageIcon a null URL, which
		// throws, so every component after that point is left out of the window.
		try{
			currentIcon = new ImageIcon(getClass().getResource("/resources/banner.jpg"));
			Image img = currentIcon.getImage();
			Image newimg = img.getScaledInstance(740, 70,  java.awt.Image.SCALE_SMOOTH);
			currentIcon = new ImageIcon(newimg);
			JLabel label = new JLabel(currentIcon);
			// setting the bounds
			label.setBounds(2, 6, 740, 70);
			
			frame.getContentPane().add(label);



			JPanel addPstPanel = new JPanel();
			addPstPanel.setBorder(null);
			addPstPanel.setBounds(2, 80, 737, 43);
			frame.getContentPane().add(addPstPanel);
			addPstPanel.setLayout(null);

			JLabel selectPstLabel = new JLabel("Click the following button to select PST");
			selectPstLabel.setBounds(77, 11, 323, 16);
			addPstPanel.add(selectPstLabel);


			try{
				currentIcon = new ImageIcon(getClass().getResource("/resources/add.png"));
			    addPstButton = new JButton(currentIcon);
			    addPstButton.addActionListener(new AddPstListener(this));
				addPstButton.setText("Add PST");
				addPstButton.setBounds(613, 6, 117, 29);
				addPstPanel.add(addPstButton);
			}catch(Exception ex){
				ex.printStackTrace();
			}


			currentIcon = new ImageIcon(getClass().getResource("/resources/1.png"));
			JLabel addPstIconLabel = new JLabel(currentIcon);
			addPstIconLabel.setBounds(22, 6, 37, 32);
			addPstPanel.add(addPstIconLabel);

			JPanel ignoreEmptyPanel = new JPanel();
			ignoreEmptyPanel.setBorder(null);
			ignoreEmptyPanel.setBounds(2, 352, 737, 43);
			frame.getContentPane().add(ignoreEmptyPanel);
			ignoreEmptyPanel.setLayout(null);

			JLabel ignoreEmptyLabel = new JLabel("Check/Uncheck Ignore Empty Folders");
			ignoreEmptyLabel.setBounds(77, 14, 260, 16);
			ignoreEmptyPanel.add(ignoreEmptyLabel);

			final JCheckBox ignoreEmptyCheckBox = new JCheckBox("Ignore Empty Folders");
			ignoreEmptyCheckBox.addItemListener(new IgnoreEmptyListener(this, ignoreEmptyCheckBox));
			ignoreEmptyCheckBox.setBounds(564, 8, 165, 23);
			ignoreEmptyPanel.add(ignoreEmptyCheckBox);

			currentIcon = new ImageIcon(getClass().getResource("/resources/2.png"));
			JLabel ignoreEmptyIconLabel = new JLabel(currentIcon);
			ignoreEmptyIconLabel.setBounds(22, 6, 37, 32);
			ignoreEmptyPanel.add(ignoreEmptyIconLabel);

			treeScrollPane.setSize(736, 217);
			treeScrollPane.setLocation(3, 131);
			frame.getContentPane().add(treeScrollPane);
			rootNode = new DefaultMutableTreeNode("Root Folder");
			treeModel = new DefaultTreeModel(rootNode);
			folderTree = new JTree();
			PstFileNode pstFileNode = new PstFileNode(this, "Pst File");
			folderTree.setModel(new DefaultTreeModel(pstFileNode));
			folderTree.setEditable(true);
			folderTree.setShowsRootHandles(true);
			folderTree.setVisibleRowCount(2000);
			folderTree.setExpandsSelectedPaths(true);
			// The tree's final model is treeModel, rooted at rootNode, which the listeners clear
			// and refill.
			folderTree.setModel(treeModel);
			treeScrollPane.setViewportView(folderTree);

			JPanel formatPanel = new JPanel();
			formatPanel.setBorder(null);
			formatPanel.setBounds(2, 396, 737, 43);
			frame.getContentPane().add(formatPanel);
			formatPanel.setLayout(null);

			currentIcon = new ImageIcon(getClass().getResource("/resources/3.png"));
			JLabel formatIconLabel = new JLabel(currentIcon);
			formatIconLabel.setBounds(22, 6, 37, 32);
			formatPanel.add(formatIconLabel);

			JLabel formatLabel = new JLabel("Choose the Output format");
			formatLabel.setBounds(77, 13, 260, 16);
			formatPanel.add(formatLabel);

			final ButtonGroup group = new ButtonGroup();

			JRadioButton btnEml = new JRadioButton("EML");
			btnEml.setSelected(true);
			btnEml.setBounds(587, 6, 57, 23);
			formatPanel.add(btnEml);

			JRadioButton btnEmlx = new JRadioButton("EMLX");
			btnEmlx.setBounds(656, 6, 73, 23);
			formatPanel.add(btnEmlx);
			group.add(btnEml);
			group.add(btnEmlx);


			JPanel destinationPanel = new JPanel();
			destinationPanel.setBorder(null);
			destinationPanel.setBounds(2, 441, 737, 43);
			frame.getContentPane().add(destinationPanel);
			destinationPanel.setLayout(null);

			currentIcon = new ImageIcon(getClass().getResource("/resources/4.png"));
			JLabel destinationIconLabel = new JLabel(currentIcon);
			destinationIconLabel.setBounds(22, 6, 37, 32);
			destinationPanel.add(destinationIconLabel);

			JLabel destinationLabel = new JLabel("Choose Destination path");
			destinationLabel.setBounds(77, 14, 171, 16);
			destinationPanel.add(destinationLabel);

			destinationField = new JTextField();
			destinationField.setBounds(256, 9, 357, 26);
			destinationPanel.add(destinationField);
			destinationField.setColumns(10);

			currentIcon = new ImageIcon(getClass().getResource("/resources/browse.png"));
			JButton browseButton = new JButton(currentIcon);
			browseButton.addActionListener(new BrowseDestinationListener(this));
			browseButton.setText("Browse");
			browseButton.setBounds(613, 9, 117, 29);
			destinationPanel.add(browseButton);

			
			// A maximum of 3 turns the bar into a cycling indicator: exportFolder steps it from 0
			// to 3 and wraps back to 0, rather than tracking total progress.
			progressBar.setMaximum(3);
			progressBar.setForeground(Color.MAGENTA);
			progressBar.setBackground(Color.YELLOW);
			progressBar.setBounds(65, 495, 623, 20);
			frame.getContentPane().add(progressBar);
			
			
			currentIcon = new ImageIcon(getClass().getResource("/resources/convert.png"));
			JButton convertButton = new JButton(currentIcon);
			convertButton.addActionListener(new ConvertActionListener(this, btnEmlx));
			convertButton.setBounds(339, 552, 100, 32);
			frame.getContentPane().add(convertButton);

			

			statusLabel.setForeground(new Color(0, 100, 0));
			statusLabel.setFont(new Font("Lucida Grande", Font.BOLD, 15));
			statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
			statusLabel.setBounds(16, 521, 703, 27);
			frame.getContentPane().add(statusLabel);
			
			JButton buyBtn = null;

			currentIcon = new ImageIcon(getClass().getResource("/resources/buy-now.png"));
			buyBtn = new JButton(currentIcon);
			buyBtn.addActionListener(new BuyNowListener(this));
			buyBtn.setText("Buy Now");
			buyBtn.setBounds(554, 544, 117, 43);
			frame.getContentPane().add(buyBtn);
			
			JButton btnSup = null;

			currentIcon = new ImageIcon(getClass().getResource("/resources/support.png"));
			btnSup = new JButton(currentIcon);
			btnSup.addActionListener(new SupportListener(this));
			btnSup.setBounds(683, 551, 32, 32);
			frame.getContentPane().add(btnSup);
			
			
		
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Recursively adds a node for each subfolder under node, labelled with its message count when
	 * that count is non-zero, as in "Inbox [12]". With ignoreEmptyFolders set, an empty folder is
	 * added only if scanSubFolders finds messages below it. The children of a skipped folder are
	 * still built, but they hang off a node outside the tree, so they stay hidden.
	 */
	final void addFolderNodes(FolderInfo folderInfo, DefaultMutableTreeNode node) {
		try {
			FolderInfoCollection subFolders = folderInfo.getSubFolders();
			if (subFolders == null)
				return;
			for (FolderInfo subFolder : subFolders) {

				DefaultMutableTreeNode newNode = null;
				if(subFolder.getContentCount() > 0){
					
					newNode = new DefaultMutableTreeNode(subFolder.getDisplayName() + " [" + subFolder.getContentCount() + "]");
					
				}else{
					newNode = new DefaultMutableTreeNode(subFolder.getDisplayName());
				}
				boolean skipChild = ignoreEmptyFolders;
				if(skipChild && subFolder.getContentCount() > 0){
					skipChild = false;
				}
				if(skipChild){
					// an empty folder is only shown when some subfolder below it has messages
					if(subFolder.hasSubFolders()){
						// Reset before the scan, because scanSubFolders only ever sets the flag to
						// true.
						hasExportableContent = false;
						scanSubFolders(subFolder);
						if(hasExportableContent){
							
							node.add(newNode);
						}
					}
					
					
				}else{
					node.add(newNode);
				}
				if (subFolder.hasSubFolders()) {
					
					addFolderNodes(subFolder, newNode);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sets hasExportableContent when any folder below holds messages, descending only into empty
	 * folders, since a folder with content already settles the answer.
	 */
	private void scanSubFolders(FolderInfo folderInfo){
		try{
			FolderInfoCollection subs = folderInfo.getSubFolders();
			for(FolderInfo subFolder: subs){
				if(subFolder.getContentCount() > 0){
					hasExportableContent = true;
					continue;
				}else{
					if(subFolder.hasSubFolders()){
						scanSubFolders(subFolder);
					}
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Writes up to ten messages of folderInfo into a matching directory under outputDirectory,
	 * then recurses into every subfolder. A folder of 25 messages has only its first 10 fetched
	 * and saved, while a folder of 4 yields all 4.
	 */
	final void exportFolder(FolderInfo folderInfo){
		try{
			MessageInfoCollection msgInfoColl = null;
			if(folderInfo.getContentCount() > 10){
				msgInfoColl = folderInfo.getContents(0, 10);
			}else{
				msgInfoColl = folderInfo.getContents();
			}
			
			// The folder's PST path becomes an output path: the root name is removed, backslashes
			// become slashes, outputDirectory is prefixed and doubled slashes are collapsed.
			String folderPath = folderInfo.retrieveFullPath();
			
			folderPath = folderPath.replace(this.rootFolderName, "");
			if(folderPath.startsWith("/")){
				folderPath = folderPath.substring(1, folderPath.length() - 1);
			}
			folderPath = folderPath.replace("\\", "/");
			folderPath = outputDirectory + "/"+ folderPath;
			folderPath = folderPath.replace("//", "/");
			// A path that normalizes outside outputDirectory, for example through .. segments,
			// returns here, before this folder or any of its subfolders is written.
			if(!isInsideOutputDirectory(folderPath)){
				return;
			}
			
			if(folderInfo.getContentCount() > 0){
				hasExportableContent = true;
			}else{
				hasExportableContent = false;
			}
			if(!hasExportableContent){
				scanSubFolders(folderInfo);
			}
			if(this.ignoreEmptyFolders && !hasExportableContent){
				//do nothing
			}else{
				File thisDir = new File(folderPath);
				// mkdir makes one level only, so the parent must already exist; the recursion
				// creates each folder's directory before those of its subfolders.
				thisDir.mkdir();
				int i = 0;
				for(MessageInfo mInfo: msgInfoColl){
					// Messages are extracted through the shared storage field, which must already
					// be open.
					MapiMessage mapiMsg = storage.extractMessage(mInfo);
					String msgSubject = mapiMsg.getSubject();
					msgSubject = sanitizeFileName(msgSubject);
					// The name is the sanitized subject plus the running messageCount, so subject
					// "Re: Q&A!" with count 7 becomes "Re QA_7.eml". The counter keeps messages
					// with equal subjects from overwriting each other.
					String msgSavePath = folderPath + "/" + msgSubject + "_" + messageCount.toString();
					String fullPath = msgSavePath + "." + outputExtension;
					// Both extensions are written with the default EML save options, and only the
					// file suffix differs.
					mapiMsg.save(fullPath, SaveOptions.getDefaultEml());
					statusLabel.setText(messageCount.toString() + " messages processed. [" + folderInfo.getDisplayName() + "]");
					messageCount ++;
					
					// Post-increment shows 0, 1, 2 and 3. When 3 is shown, progressValue has
					// become 4 and is reset to 0, so the next message restarts the cycle.
					progressBar.setValue(progressValue++);
					if(progressBar.getValue() >= progressBar.getMaximum()){
						progressValue = 0;
					}
					// trial version: at most 10 messages per folder
					if(i++ >= 9){
						break;
					}
				}
			}
			FolderInfoCollection subFolders = folderInfo.getSubFolders();
			for(FolderInfo subFolder: subFolders){
				exportFolder(subFolder);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Starts at 1 and grows by one per saved message across all folders.
	 */
	Integer messageCount = 1;
	PersonalStorage storage = null;
	String outputDirectory;
	private Integer progressValue = 0;
	/**
	 * Path.startsWith compares whole name elements, so with base /out, /out/Inbox passes and
	 * /outbox fails.
	 */
	private boolean isInsideOutputDirectory(String path){
		Path base = Paths.get(String.valueOf(outputDirectory)).toAbsolutePath().normalize();
		Path target = Paths.get(path).toAbsolutePath().normalize();
		return target.startsWith(base);
	}
	/**
	 * Keeps only ASCII letters, digits and spaces. A null subject throws inside replaceAll and
	 * yields an empty string.
	 */
	private static String sanitizeFileName(String name){
		try{
		    return name.replaceAll("[^a-zA-Z0-9 ]","");
		}catch(Exception ex){
			
		}
		return "";
	}
	/**
	 * Expanding rows adds their children as new rows, so the method recurses over the rows that
	 * appeared until the count stops growing. For example, 3 rows whose expansion reveals 4
	 * children give 7 rows, and rows 3 to 6 are expanded next.
	 */
	final void expandRows(JTree tree, int start, int rowCount) {
		for (int i = start; i < rowCount; i++) {
			tree.expandRow(i);
		}

		if (tree.getRowCount() != rowCount) {
			expandRows(tree, rowCount, tree.getRowCount());
		}
	}
	/**
	 * Reads the bundled license resource, restores its bytes with xorBytes and passes them to the
	 * library's License. Any failure is swallowed, which leaves the library unlicensed.
	 */
	private void checkLicense(){
		try{
			byte[] or=IOUtils.toByteArray(getClass().getResourceAsStream("/resources/a.c"));
			String mysn="3@8";
			byte[] key=mysn.getBytes();
			byte[] res = xorBytes(or,key);
			InputStream fis = new ByteArrayInputStream(res);
			License lic = new License();
			lic.setLicense(fis);
			if(!lic.isLicensed()){
				return;
			}
			System.out.println("Licence is valid");
		}catch(Exception ex){
			return;
		}
	}
	/**
	 * XORs every data byte with one value, the XOR of the first three key bytes. The key therefore
	 * needs at least three bytes, and any later bytes are ignored.
	 */
	private static byte[] xorBytes(byte[] data, byte[] key) {
	    byte[] result = new byte[data.length];
	    for (int i = 0; i < data.length; i++) {
	        result[i] = (byte) (data[i] ^ key[0] ^ key[1] ^ key[2]);
	    }
	    return result;
	}
}
