package com.dalbenix.utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

public class FileRenamer {
	
	/**
	 * Represents the directory name of the files to be edited.
	 */
	private String directoryName;
	
	/**
	 * Represents the directory object to be edited.
	 */
	private File directory;
	
	/**
	 * Represents the delimiter character.
	 */
	private char delimiter;
	
	/**
	 * Represents the file ending given to the renamed files.
	 */
	private String fileEnding;
	
	/**
	 * Represents the list of the names of the files after they are renamed. 
	 */
	private ArrayList<String> newFileNames;
	
	/**
	 * Represents the base folder that contains the date folders. 
	 */
	private String baseFolderName = System.getProperty("renamer.baseFolder",
									"\\\\share.example@SSL\\DavWWWRoot"
									+ "\\Shared\\Scans\\"
									+ "Images\\");
	
	/**
	 * Folder inside the base folder that should be iterated through.
	 */
	private String dateFolderName;
	
	/**
	 * Represents the number of files that were renamed. 
	 */
	private int numberOfFilesRenamed;
	
	/**
	 * Holds the yyMMdd name built by autoCreateFolderName; null until that method runs.
	 */
	private String autoDirectoryName;

	
	
	/**
	 * Default constructor.
	 */
	public FileRenamer() {
		// Field initializers have already run, so baseFolderName is set, but dateFolderName is
		// still null and the path contains the text null until setDateFolderName or
		// renameDirectory is called.
		directoryName = baseFolderName + dateFolderName + File.separator;
		directory  = new File(directoryName);
		delimiter = '.';
		fileEnding =".jpg";
	}
	
	/**
	 * Change the directory whose files are to be renamed.
	 * 
	 * @param directoryName
	 * 		String to represent the name of the directory to be 
	 * 		chosen.
	 */
	public void renameDirectory(String directoryName) {
		directory  = new File(directoryName);
		// The separator is appended so renameFile can join the directory and new name by plain
		// concatenation.
		setDirectoryName(directoryName + File.separator);
	}
	
	/**
	 * Rename the files to the second to last delimiter-separated portion of
	 * the name, followed by the file ending.
	 */
	public void renameFile() {
		newFileNames = new ArrayList<String>();
		numberOfFilesRenamed = 0;
		try {
			// listFiles returns null when the directory is missing or unreadable; the loop then
			// throws, the catch prints it, and the count stays 0.
			File[] files = directory.listFiles();
			for (int count = 0; count < files.length; count++) {
				if (files[count].isFile()) {
					String originalName = files[count].getName();
					int delimiterCount = 0; 
					for (int count2 = 0; count2 < 
							originalName.length(); count2++) {
						if (originalName.charAt(count2) == delimiter) {
							delimiterCount++;
						}
					}
					// At least two delimiters are needed for a second-to-last portion, e.g.
					// scan.0042.tif splits into scan, 0042, tif and becomes 0042.jpg.
					if (delimiterCount >= 2) {
						String[] elements = 
								files[count].getName().split(
								Pattern.quote(String.valueOf(delimiter)));
						String targetPortion = 
								elements[delimiterCount -1] + fileEnding;
						File newName = new File(targetPortion);
						// Names are recorded even when the rename below fails.
						newFileNames.add(newName.getName());
						boolean status = files[count].renameTo(new File(
								directoryName + 
								newName));
						System.out.println(status);
						System.out.println("New File Name: " +
								newName.getName());
						System.out.println("Old File Name: " +
								originalName);
						// Only successful renames are counted.
						if (status) {
							numberOfFilesRenamed++;
						}
					}
				}
			}
		} catch (Exception e) {
				e.printStackTrace();
		}
	}
	
	/**
	 * Build a folder name of the form yyMMdd from the current date.
	 */
	public void autoCreateFolderName() {
		Calendar calendar = Calendar.getInstance();
		String correctMonth;
		String correctDay;
		int month;
		month = calendar.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so January is 0.
		month += 1;
		switch(month) {
			case 1:
				correctMonth = "01";
				break;
			case 2:
				correctMonth = "02";
				break;
			case 3:
				correctMonth = "03";
				break;
			case 4:
				correctMonth = "04";
				break;
			case 5:
				correctMonth = "05";
				break;
			case 6:
				correctMonth = "06";
				break;
			case 7:
				correctMonth = "07";
				break;
			case 8:
				correctMonth = "08";
				break;
			case 9:
				correctMonth = "09";
				break;
			default:
				correctMonth = String.valueOf(month);
		}
		int year = calendar.get(Calendar.YEAR);
		// Keeps the last two digits, e.g. 2024 becomes 24.
		String truncatedYear = String.valueOf(year).substring(2);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		switch(day) {
			case 1:
				correctDay = "01";
				break;
			case 2:
				correctDay = "02";
				break;
			case 3:
				correctDay = "03";
				break;
			case 4:
				correctDay = "04";
				break;
			case 5:
				correctDay = "05";
				break;
			case 6:
				correctDay = "06";
				break;
			case 7:
				correctDay = "07";
				break;
			case 8:
				correctDay = "08";
				break;
			case 9:
				correctDay = "09";
				break;
			default:
				correctDay = String.valueOf(day);
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(truncatedYear);
		stringBuilder.append(correctMonth);
		stringBuilder.append(correctDay);
		// 7 March 2024 gives 240307. dateFolderName is not changed; pass this value to
		// setDateFolderName to use it.
		autoDirectoryName = stringBuilder.toString();
	}

	/**
	 * @param fileEnding the fileEnding to set
	 */
	public void setFileEnding(String fileEnding) {
		this.fileEnding = fileEnding;
	}
	
	public String getFileEnding() {
		return fileEnding;
	}

	/**
	 * @param delimiter the delimiter to set
	 */
	public void setDelimiter(char delimiter) {
		this.delimiter = delimiter;
	}

	/**
	 * 
	 * Retrieve the delimiter from the FileRenamer Class.
	 * 
	 * @return delimiter to be returned.
	 */
	public char getDelimiter() {
		return delimiter;
	}
	
	/**
	 * Enter the folder name of the date.
	 * 
	 * @param dateFolderName the dateFolderName to set
	 */
	public void setDateFolderName(String dateFolderName) {
		this.dateFolderName = dateFolderName;
		// Replaces any directory chosen through renameDirectory.
		setDirectoryName(baseFolderName + dateFolderName + File.separator);
		directory  = new File(directoryName);
	}

	/**
	 * Set the directory name for the renamer to access.
	 *
	 * @param directoryName the directoryName to set
	 */
	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}
	
	/**
	 * Get directory  name that the file renamer is connected to work with.
	 *
	 * @return the directoryName
	 */
	public String getDirectoryName() {
		return directoryName;
	}
	
	/**
	 * Get name of the subfolder inside of the bigger folder to differentiate
	 * where the files are being stored.
	 * 
	 * @return the dateFolderName
	 */
	public String getDateFolderName() {
		return dateFolderName;
	}

	
	public int getNumberOfFilesRenamed() {
		return numberOfFilesRenamed;
	}

	/**
	 * @return the autoDirectoryName
	 */
	public String getAutoDirectoryName() {
		return autoDirectoryName;
	}
}
