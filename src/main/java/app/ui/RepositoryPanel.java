/*
 * Contract for a panel that LoginDialog shows: its components, a show hook, the repository type,
 * server info and login-failure feedback.
 */
package app.ui;

import java.awt.Component;

public abstract interface RepositoryPanel 
{

   public abstract Component getTopComponent();

   public abstract Component getBottomComponent();

   public abstract void onShow();

   public abstract int getRepositoryType();

   public abstract RepositoryInfo getServerInfo();

   public abstract void onLoginResult(LoginResult result);
}
