package com.dalbenix.utility;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The window of the File Renamer.
 */
public class RenamerView {

	/**
	 * Represents the renamer that does the work.
	 */
	private FileRenamer fileRenamer;

	/**
	 * Represents the window.
	 */
	JFrame frame = new JFrame("File Renamer");

	/**
	 * Holds the name of the date folder.
	 */
	JTextField dateField = new JTextField();

	/**
	 * Holds the file ending given to the renamed files.
	 */
	JTextField fileEndingField = new JTextField();

	/**
	 * Holds the delimiter character.
	 */
	JTextField delimiterField = new JTextField();

	/**
	 * Renames the files of the date folder.
	 */
	JButton renameButton = new JButton("Rename");

	/**
	 * Chooses another folder and renames its files.
	 */
	JButton folderButton = new JButton("Choose folder...");

	/**
	 * Shows how many files were renamed, and where.
	 */
	JLabel status = new JLabel(" ");

	/**
	 * Constructor.
	 *
	 * @param fileRenamer the renamer the window works with
	 */
	public RenamerView(FileRenamer fileRenamer) {
		this.fileRenamer = fileRenamer;
	}

	/**
	 * Build the window and show it.
	 */
	public void createView() {
		// The date folder name is built before it is read, so the field opens on today's folder as
		// yyMMdd, as the window test checks.
		fileRenamer.autoCreateFolderName();
		dateField.setText(fileRenamer.getAutoDirectoryName());
		fileEndingField.setText(fileRenamer.getFileEnding());
		delimiterField.setText(String.valueOf(fileRenamer.getDelimiter()));
		renameButton.addActionListener(e -> {
			// Rename copies the date field into the renamer first. Choose folder passes a full
			// path instead and never reads the date field.
			fileRenamer.setDateFolderName(dateField.getText());
			rename();
		});
		folderButton.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
				fileRenamer.renameDirectory(chooser.getSelectedFile().getPath());
				rename();
			}
		});
		// Zero rows with two columns: labels and their fields pair up in the order they are added.
		JPanel panel = new JPanel(new GridLayout(0, 2));
		panel.add(new JLabel("Date folder:"));
		panel.add(dateField);
		panel.add(new JLabel("File ending:"));
		panel.add(fileEndingField);
		panel.add(new JLabel("Delimiter:"));
		panel.add(delimiterField);
		panel.add(renameButton);
		panel.add(folderButton);
		frame.add(panel);
		// The panel fills the centre and the status line sits beneath it.
		frame.add(status, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Rename the files with the ending and delimiter of the fields, then
	 * show the result.
	 */
	private void rename() {
		fileRenamer.setFileEnding(fileEndingField.getText());
		// An empty field keeps the delimiter already set. Otherwise only the first character is
		// used, so "ab" gives 'a'.
		if (!delimiterField.getText().isEmpty()) {
			fileRenamer.setDelimiter(delimiterField.getText().charAt(0));
		}
		fileRenamer.renameFile();
		status.setText(fileRenamer.getNumberOfFilesRenamed()
				+ " files renamed in " + fileRenamer.getDirectoryName());
		// Packed again so the longer status text fits.
		frame.pack();
	}
}
