/*
 * Entry point that creates one FileRenamer, passes it to a RenamerView, then calls createView.
 */
package com.dalbenix.utility;

public class RenamerTestDrive {
	public static void main(String[] args) {
		// Starts with '.' as delimiter and ".jpg" as file ending.
		FileRenamer fileRenamer = new FileRenamer();
		RenamerView renamerView = new RenamerView(fileRenamer);
		renamerView.createView();
	}

}
