package com.vp.postmania.model;

/** The kinds of discussion requests the client sends to the team server. */
public enum TWKPostmaniaRequestType {
	/**
	 * Enums serialize by constant name. Renaming a constant breaks the other side; reordering does
	 * not.
	 */
	Init, ListUsers, InviteUsers, OpenDiagram, CloseDiagram, FollowDiagram, SelectDiagramElement, ShowTopics,
	OpenTopic, PostTopic, PostReply, Refresh, ListNotifications, FetchNotifications, CloseNotifications,
	ShowNotificationDetail, CheckFeature, GetProjectMembers, ListSharedDiagrams, ListDiagramShares
}
