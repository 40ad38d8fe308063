/*
 * Turns each collaboration action into a typed request, sends it through one private sendRequest
 * method, and casts the returned result data to the type that action expects. The class keeps one
 * piece of state: the refresh hash. Every successful response replaces it, and every request
 * except the one built by init carries it. All public methods first check that the connection is
 * live. When it is not, or when no usable response comes back, they return null, or false for
 * followDiagram. A server-side error message becomes an ApiException, while an I/O failure while
 * reading the reply is logged and yields null.
 */
package app.ui;

import com.vp.postmania.model.TWKPostManiaCheckFeatureResultData;
import com.vp.postmania.model.TWKPostManiaClientRefreshHash;
import com.vp.postmania.model.TWKPostManiaFollowDiagramRequestData;
import com.vp.postmania.model.TWKPostManiaGetProjectMembersRequestData;
import com.vp.postmania.model.TWKPostManiaGetProjectMembersResultData;
import com.vp.postmania.model.TWKPostManiaListDiagramSharesRequestData;
import com.vp.postmania.model.TWKPostManiaListDiagramSharesResultData;
import com.vp.postmania.model.TWKPostManiaSelectDiagramElementRequestData;
import com.vp.postmania.model.TWKPostManiaSelectDiagramElementResultData;
import com.vp.postmania.model.TWKPostManiaShowNotificationDetailRequestData;
import com.vp.postmania.model.TWKPostManiaShowNotificationDetailResultData;
import com.vp.postmania.model.TWKPostManiaUser;
import com.vp.postmania.model.TWKPostmaniaFetchNotificationsRequestData;
import com.vp.postmania.model.TWKPostmaniaInitRequestData;
import com.vp.postmania.model.TWKPostmaniaInitResultData;
import com.vp.postmania.model.TWKPostmaniaInviteUsersRequestData;
import com.vp.postmania.model.TWKPostmaniaListNotificationsResultData;
import com.vp.postmania.model.TWKPostmaniaListSharedDiagramsRequestData;
import com.vp.postmania.model.TWKPostmaniaListSharedDiagramsResultData;
import com.vp.postmania.model.TWKPostmaniaListUsersRequestData;
import com.vp.postmania.model.TWKPostmaniaListUsersResultData;
import com.vp.postmania.model.TWKPostmaniaNotificationsResultData;
import com.vp.postmania.model.TWKPostmaniaOpenDiagramRequestData;
import com.vp.postmania.model.TWKPostmaniaOpenDiagramResultData;
import com.vp.postmania.model.TWKPostmaniaOpenTopicRequestData;
import com.vp.postmania.model.TWKPostmaniaOpenTopicResultData;
import com.vp.postmania.model.TWKPostmaniaPostReplyRequestData;
import com.vp.postmania.model.TWKPostmaniaPostReplyResultData;
import com.vp.postmania.model.TWKPostmaniaPostTopicRequestData;
import com.vp.postmania.model.TWKPostmaniaPostTopicResultData;
import com.vp.postmania.model.TWKPostmaniaRefreshRequestData;
import com.vp.postmania.model.TWKPostmaniaRefreshResultData;
import com.vp.postmania.model.TWKPostmaniaRequest;
import com.vp.postmania.model.TWKPostmaniaRequestData;
import com.vp.postmania.model.TWKPostmaniaRequestType;
import com.vp.postmania.model.TWKPostmaniaResult;
import com.vp.postmania.model.TWKPostmaniaResultData;
import com.vp.postmania.model.TWKPostmaniaSerializer;
import com.vp.postmania.model.TWKPostmaniaShowTopicsRequestData;
import com.vp.postmania.model.TWKPostmaniaShowTopicsResultData;
import com.vp.postmania.model.TWKTopicContent;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

/**
 * Thin client over one Session. Public methods differ only in the request type and the fields they
 * set, so adding an action means building its request data with the current hash and casting the
 * result the same way.
 */
public class PostmaniaClient
{
  /**
   * Starts as null and is overwritten after each response without an error message, with whatever
   * hash that response carries. A response with an error leaves it unchanged.
   */
  private TWKPostManiaClientRefreshHash refreshHash;
  /**
   * Supplies the connection and the per-repository session ticket whose id goes into every post.
   */
  private final ClientContext session;
  private final Session connection;

  public PostmaniaClient(ClientContext context)
  {
    this.session = context;
    // The Session is read once here, so every later call checks and posts through this same
    // object.
    this.connection = this.session.getConnection();
  }

  public ClientContext getSession() {
    return this.session;
  }

  /**
   * Returns null when disconnected or when sendRequest yields nothing. excludeProjectId is passed
   * on unchecked.
   */
  public TWKPostmaniaListUsersResultData listUsers(String excludeProjectId)
      throws ApiException
  {
    TWKPostmaniaListUsersResultData resultData = null;
    if (this.connection.isConnected())
    {
      TWKPostmaniaListUsersRequestData requestData = new TWKPostmaniaListUsersRequestData(this.refreshHash);
      requestData.setExcludeProjectId(excludeProjectId);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.ListUsers, requestData));
      if (result != null) {
        resultData = (TWKPostmaniaListUsersResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * A diagramId of zero or less skips the request and returns null, as does a dropped connection.
   * latestTopicReplyAt may be null and is forwarded as given.
   */
  public TWKPostmaniaOpenDiagramResultData openDiagramById(int diagramId, Long latestTopicReplyAt)
      throws ApiException {
    TWKPostmaniaOpenDiagramResultData resultData = null;
    if ((this.connection.isConnected()) && (diagramId > 0))
    {
      TWKPostmaniaOpenDiagramRequestData requestData = new TWKPostmaniaOpenDiagramRequestData(this.refreshHash, diagramId);
      requestData.setLatestTopicReplyAt(latestTopicReplyAt);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.OpenDiagram, requestData));
      if (result != null) {
        resultData = (TWKPostmaniaOpenDiagramResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * The string-id variant of opening a diagram. A null projectId or diagramId returns null without
   * contacting the server, and flag goes to the request data unchanged.
   */
  public TWKPostmaniaOpenDiagramResultData openDiagram(String projectId, String diagramId, boolean flag, Long latestTopicReplyAt)
      throws ApiException {
    TWKPostmaniaOpenDiagramResultData resultData = null;
    if ((this.connection.isConnected()) && (projectId != null) && (diagramId != null))
    {
      TWKPostmaniaOpenDiagramRequestData requestData = new TWKPostmaniaOpenDiagramRequestData(this.refreshHash, projectId, diagramId, flag);
      requestData.setLatestTopicReplyAt(latestTopicReplyAt);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.OpenDiagram, requestData));
      if (result != null) {
        resultData = (TWKPostmaniaOpenDiagramResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * The only request built without the refresh hash, so it can be sent before any response has set
   * one.
   */
  public TWKPostmaniaInitResultData init()
      throws ApiException {
    TWKPostmaniaInitResultData resultData = null;
    if (this.connection.isConnected()) {
      // Offset of the default zone from UTC at this moment in milliseconds, daylight saving
      // included. For example, a zone two hours ahead of UTC gives 7,200,000.
      int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
      TWKPostmaniaInitRequestData requestData = new TWKPostmaniaInitRequestData(Integer.valueOf(offset));
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.Init, requestData));
      if (result != null) {
        resultData = (TWKPostmaniaInitResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * diagramIds must hold at least one entry: the first fills the single-id field and the whole
   * array fills the list field. users and reInviteUsers must be non-null lists whose elements are
   * all TWKPostManiaUser, because they are copied into typed arrays.
   */
  public TWKPostmaniaResultData inviteUsers(List users, List reInviteUsers, String projectId, String[] diagramIds, String notes)
      throws ApiException
  {
    TWKPostmaniaResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaInviteUsersRequestData requestData = new TWKPostmaniaInviteUsersRequestData(this.refreshHash);
      requestData.setTwProjectId(projectId);
      // An empty array throws ArrayIndexOutOfBoundsException here, before anything is sent.
      requestData.setTwDiagramId(diagramIds[0]);
      requestData.setTwDiagramIds(diagramIds);

      requestData.setNote(notes);
      requestData.setUsers((TWKPostManiaUser[])users.toArray(new TWKPostManiaUser[users.size()]));
      requestData.setReInviteUsers((TWKPostManiaUser[])reInviteUsers.toArray(new TWKPostManiaUser[reInviteUsers.size()]));

      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.InviteUsers, requestData));
      if (result != null) {
        resultData = result.getResultData();
      }
    }
    return resultData;
  }

  /**
   * Returns true only when a response came back and its result data carries no error message. A
   * disconnected client or a lost reply gives false.
   */
  public boolean followDiagram(String projectId, String diagramId, boolean follow)
      throws ApiException {
    boolean succeeded = false;
    if (this.connection.isConnected()) {
      TWKPostManiaFollowDiagramRequestData requestData = new TWKPostManiaFollowDiagramRequestData(this.refreshHash, diagramId, follow);
      requestData.setProjectId(projectId);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.FollowDiagram, requestData));
      // sendRequest throws on an error message, so in practice a non-null result here already
      // passed that check.
      succeeded = (result != null) && (result.getResultData().getErrorMessage() == null);
    }
    return succeeded;
  }

  /**
   * Same request as selectModelElement with a null model id.
   */
  public TWKPostManiaSelectDiagramElementResultData selectDiagramElement()
      throws ApiException {
    return selectModelElement(null);
  }

  public TWKPostManiaSelectDiagramElementResultData selectModelElement(String modelId)
      throws ApiException {
    TWKPostManiaSelectDiagramElementResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostManiaSelectDiagramElementRequestData requestData = new TWKPostManiaSelectDiagramElementRequestData(this.refreshHash);
      requestData.setModelId(modelId);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.SelectDiagramElement, requestData));
      if (result != null) {
        resultData = (TWKPostManiaSelectDiagramElementResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * Sends only the refresh hash, and returns the untyped result data.
   */
  public TWKPostmaniaResultData closeDiagram()
      throws ApiException {
    TWKPostmaniaResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaRequestData requestData = new TWKPostmaniaRequestData(this.refreshHash);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.CloseDiagram, requestData));
      if (result != null) {
        resultData = result.getResultData();
      }
    }
    return resultData;
  }

  /**
   * Like closeDiagram, only the hash is sent, under the CloseNotifications type.
   */
  public TWKPostmaniaResultData closeNotifications()
      throws ApiException {
    TWKPostmaniaResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaRequestData requestData = new TWKPostmaniaRequestData(this.refreshHash);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.CloseNotifications, requestData));
      if (result != null) {
        resultData = result.getResultData();
      }
    }
    return resultData;
  }

  /**
   * The notification id is forwarded unchecked, unlike the diagram and topic ids elsewhere, which
   * must be positive.
   */
  public TWKPostManiaShowNotificationDetailResultData showNotificationDetail(int notificationId)
      throws ApiException {
    TWKPostManiaShowNotificationDetailResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostManiaShowNotificationDetailRequestData requestData = new TWKPostManiaShowNotificationDetailRequestData(this.refreshHash);
      requestData.setNotificationId(notificationId);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.ShowNotificationDetail, requestData));
      if (result != null) {
        resultData = (TWKPostManiaShowNotificationDetailResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * Carries only the hash. The response is cast to the feature-check result type.
   */
  public TWKPostManiaCheckFeatureResultData checkFeature()
      throws ApiException {
    TWKPostManiaCheckFeatureResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaRequestData requestData = new TWKPostmaniaRequestData(this.refreshHash);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.CheckFeature, requestData));
      if (result != null) {
        resultData = (TWKPostManiaCheckFeatureResultData)result.getResultData();
      }
    }

    return resultData;
  }

  /**
   * projectId goes into the request data's constructor, not a setter.
   */
  public TWKPostManiaGetProjectMembersResultData getProjectMembers(String projectId)
      throws ApiException {
    TWKPostManiaGetProjectMembersResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostManiaGetProjectMembersRequestData requestData = new TWKPostManiaGetProjectMembersRequestData(this.refreshHash, projectId);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.GetProjectMembers, requestData));
      if (result != null) {
        resultData = (TWKPostManiaGetProjectMembersResultData)result.getResultData();
      }
    }

    return resultData;
  }

  // Posts the serialized request, reads the gzipped answer and keeps the refresh hash it carries
  private TWKPostmaniaResult sendRequest(TWKPostmaniaRequest request)
      throws ApiException {
    TWKPostmaniaResult response = null;
    if (this.connection.isConnected()) {
      // The server info's repository must be a ProjectRepository, or this cast throws
      // ClassCastException.
      ProjectRepository repository = (ProjectRepository)this.connection.getServerInfo().getRepository();
      // The ticket is looked up per repository on each call, so its session id reflects the
      // context's current state.
      SessionTicket ticket = this.session.getSessionTicket(repository);
      InputStream stream = null;

      // The same actionType value is sent both as a header and as a form parameter.
      Hashtable headers = new Hashtable();
      headers.put("actionType", "1002");
      HashMap params = new HashMap();
      params.put("actionType", "1002");
      params.put("sessionId", ticket.getSessionId());
      // The whole request, including type and refresh hash, travels serialized in this one
      // parameter.
      params.put("tmData", TWKPostmaniaSerializer.serialize(request));

      // When the factory yields no transport, stream stays null and the method returns null
      // without an error.
      HttpTransport transport = TransportFactory.forRepository(repository).createTransport();
      if (transport != null) {
        stream = transport.post(repository.getServerUrl(), headers, params, null, null);
      }

      // A null stream means nothing was posted or nothing came back, and null is returned.
      if (stream != null)
        try {
          // The body must be gzip data. Anything else makes this constructor or the read throw
          // IOException, which the catch below logs.
          GZIPInputStream gzipStream = new GZIPInputStream(stream);
          TWKPostmaniaResult result = TWKPostmaniaSerializer.deserializeResult(gzipStream);
          gzipStream.close();
          if (result != null) {
            // The hash update is skipped on an error, so the next call still sends the last
            // accepted hash.
            if (result.getResultData().getErrorMessage() != null) {
              throw new ApiException(result.getResultData().getErrorMessage());
            }
            // Stored before returning so the next request picks it up through this.refreshHash.
            this.refreshHash = result.getResultData().getClientRefreshHash();
            response = result;
          }
        } catch (IOException e) {
          ErrorLog.error(e);
        }
    }
    return response;
  }

  /**
   * A ternary replaces the if-block used above, with the same meaning: null when no result.
   */
  public TWKPostmaniaListNotificationsResultData listNotifications()
      throws ApiException {
    TWKPostmaniaListNotificationsResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.ListNotifications, new TWKPostmaniaRequestData(this.refreshHash)));
      resultData = result != null ? (TWKPostmaniaListNotificationsResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * currentLastRow is forwarded as the caller's current last row, for the server to continue from.
   */
  public TWKPostmaniaNotificationsResultData fetchNotifications(int currentLastRow)
      throws ApiException {
    TWKPostmaniaNotificationsResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaFetchNotificationsRequestData requestData = new TWKPostmaniaFetchNotificationsRequestData(this.refreshHash);
      requestData.setCurrentLastRow(currentLastRow);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.FetchNotifications, requestData));
      resultData = result != null ? (TWKPostmaniaNotificationsResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * topicUpdateTime is sent as the latest topic reply time and may be null.
   */
  public TWKPostmaniaShowTopicsResultData showTopics(Long topicUpdateTime)
      throws ApiException {
    TWKPostmaniaShowTopicsResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaShowTopicsRequestData requestData = new TWKPostmaniaShowTopicsRequestData(this.refreshHash);
      requestData.setLatestTopicReplyAt(topicUpdateTime);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.ShowTopics, requestData));
      resultData = result != null ? (TWKPostmaniaShowTopicsResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * Uses its own refresh request type, but otherwise carries just the hash like the other
   * hash-only requests.
   */
  public TWKPostmaniaRefreshResultData refresh()
      throws ApiException {
    TWKPostmaniaRefreshResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.Refresh, new TWKPostmaniaRefreshRequestData(this.refreshHash)));
      resultData = result != null ? (TWKPostmaniaRefreshResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * topicId must be positive or null is returned unsent. Content, rectangle, project revision and
   * user ids to notify are forwarded without checks.
   */
  public TWKPostmaniaPostReplyResultData postReply(int topicId, String content, int x, int y, int width, int height, int projectRevision, int[] notifyUserIds)
      throws ApiException {
    TWKPostmaniaPostReplyResultData resultData = null;
    if ((this.connection.isConnected()) && (topicId > 0)) {
      TWKPostmaniaPostReplyRequestData requestData = new TWKPostmaniaPostReplyRequestData(this.refreshHash, topicId);
      requestData.setContent(content);
      requestData.setX(x);
      requestData.setY(y);
      requestData.setWidth(width);
      requestData.setHeight(height);
      requestData.setProjectRevision(projectRevision);
      requestData.setNotifyUserIds(notifyUserIds);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.PostReply, requestData));
      resultData = result != null ? (TWKPostmaniaPostReplyResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * A non-positive topicId returns null. lastReplyAt may be null.
   */
  public TWKPostmaniaOpenTopicResultData openTopic(int topicId, Long lastReplyAt)
      throws ApiException {
    TWKPostmaniaOpenTopicResultData resultData = null;
    if ((this.connection.isConnected()) && (topicId > 0)) {
      TWKPostmaniaOpenTopicRequestData requestData = new TWKPostmaniaOpenTopicRequestData(this.refreshHash, topicId);
      requestData.setLastReplyAt(lastReplyAt);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.OpenTopic, requestData));
      resultData = result != null ? (TWKPostmaniaOpenTopicResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * Delegates with modelId, compositeId and selectedModelIds all null, keeping the other arguments
   * in order.
   */
  public TWKPostmaniaPostTopicResultData postTopic(int diagramId, Integer actionType, String subject, int x, int y, int width, int height, int projectRevision, int[] notifyUserIds, TWKTopicContent... contents)
      throws ApiException {
    return postTopicWithOptions(diagramId, null, actionType, null, null, subject, x, y, width, height, projectRevision, notifyUserIds, contents);
  }

  /**
   * A diagramId of zero or less returns null without a request. contents is a varargs array, so
   * calling with no contents passes an empty array, not null.
   */
  public TWKPostmaniaPostTopicResultData postTopicWithOptions(int diagramId, String modelId, Integer actionType, String compositeId, String[] selectedModelIds, String subject, int x, int y, int width, int height, int projectRevision, int[] notifyUserIds, TWKTopicContent... contents)
      throws ApiException {
    TWKPostmaniaPostTopicResultData resultData = null;
    if ((this.connection.isConnected()) && (diagramId > 0)) {
      TWKPostmaniaPostTopicRequestData requestData = new TWKPostmaniaPostTopicRequestData(this.refreshHash, diagramId);
      // Unlike the other methods, the request object is created before the data's fields are
      // filled in.
      TWKPostmaniaRequest request = new TWKPostmaniaRequest(TWKPostmaniaRequestType.PostTopic, requestData);
      requestData.setSubject(subject);
      requestData.setX(x);
      requestData.setY(y);
      requestData.setWidth(width);
      requestData.setHeight(height);
      requestData.setContents(contents);
      requestData.setProjectRevision(projectRevision);
      requestData.setNotifyUserIds(notifyUserIds);
      requestData.setModelId(modelId);
      requestData.setActionType(actionType);
      requestData.setCompositeId(compositeId);
      requestData.setSelectedModelIds(selectedModelIds);
      TWKPostmaniaResult result = sendRequest(request);
      resultData = result != null ? (TWKPostmaniaPostTopicResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * Sends just the hash and casts the reply to the shared-diagram list type.
   */
  public TWKPostmaniaListSharedDiagramsResultData listSharedDiagrams()
      throws ApiException {
    TWKPostmaniaListSharedDiagramsResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostmaniaListSharedDiagramsRequestData requestData = new TWKPostmaniaListSharedDiagramsRequestData(this.refreshHash);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.ListSharedDiagrams, requestData));
      resultData = result != null ? (TWKPostmaniaListSharedDiagramsResultData)result.getResultData() : null;
    }

    return resultData;
  }

  /**
   * Both ids are forwarded without null checks, unlike openDiagram, which skips the request on a
   * null id.
   */
  public TWKPostManiaListDiagramSharesResultData listDiagramShares(String projectId, String diagramId)
      throws ApiException {
    TWKPostManiaListDiagramSharesResultData resultData = null;
    if (this.connection.isConnected()) {
      TWKPostManiaListDiagramSharesRequestData requestData = new TWKPostManiaListDiagramSharesRequestData(this.refreshHash);
      requestData.setDiagramId(diagramId);
      requestData.setTwProjectId(projectId);
      TWKPostmaniaResult result = sendRequest(new TWKPostmaniaRequest(TWKPostmaniaRequestType.ListDiagramShares, requestData));
      resultData = result != null ? (TWKPostManiaListDiagramSharesResultData)result.getResultData() : null;
    }

    return resultData;
  }
}
