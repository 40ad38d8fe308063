/*
 * Runs a background daemon loop. Each cycle it sleeps, checks the pause flag and session
 * readiness, and fetches one refresh result. It hands that result to a snapshot of the listeners,
 * then updates the member cache and queues push notices. Listeners are added and removed under the
 * object lock, while run copies them into an array each cycle. The paused and pausedAt fields are
 * shared with callers of setPaused.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;
import com.vp.postmania.model.TWKPostmaniaRefreshResultData;
import com.vp.postmania.model.TWKPushMessage;

import java.util.ArrayList;

/**
 * Polls for refresh data on a fixed interval while the session is ready and
 * fans results out to registered listeners. Listeners are notified from this
 * thread; subscribers are responsible for marshalling onto the EDT as needed.
 */
public class RefreshThread extends Thread
{
    private Session session;

    public RefreshThread(Session s)
    {
        this.session = s;
        this.setDaemon(true);
        // The thread starts from the constructor, so polling begins as soon as the object exists;
        // as a daemon it does not keep the JVM alive.
        this.start();
    }

    private ArrayList listeners = new ArrayList(5);
    private boolean paused = false;
    /**
     * -1 means no resume is pending; otherwise it holds the time of the last unpause.
     */
    private long pausedAt = -1L;

    private static final long POLL_INTERVAL_MS = 3000L;

    public synchronized void addListener(RefreshListener l)
    {
        if (l != null && !this.listeners.contains(l))
        {
            this.listeners.add(l);
        }
    }

    public synchronized void removeListener(RefreshListener l)
    {
        if (l != null)
        {
            this.listeners.remove(l);
        }
    }

    @Override
    public void run()
    {
        while (true)
        {
            try
            {
                Thread.sleep(POLL_INTERVAL_MS);
                if (this.paused)
                {
                    continue;
                }
                if (this.pausedAt != -1L)
                {
                    // After unpausing, waits until a full interval has passed since the resume
                    // time, e.g. a resume 1000 ms before this check gives a further 2000 ms sleep.
                    long diff = POLL_INTERVAL_MS - (System.currentTimeMillis() - this.pausedAt);
                    if (diff > 0L)
                    {
                        Thread.sleep(diff);
                    }
                    this.pausedAt = -1L;
                }
                if (!this.session.isReady())
                {
                    continue;
                }
                RefreshListener[] snapshot = (RefreshListener[])this.listeners.toArray(new RefreshListener[this.listeners.size()]);
                // Skips the network call when nobody is listening.
                if (snapshot.length == 0)
                {
                    continue;
                }
                try
                {
                    TWKPostmaniaRefreshResultData data = session.getPostManiaService().refresh();
                    if (data != null)
                    {
                        this.notifyListeners(snapshot, data);
                    }
                }
                catch (ApiException apex)
                {
                    // API failures are logged, and the loop carries on to the next interval.
                    ErrorLog.log(apex);
                }
            }
            catch (InterruptedException iex)
            {
                // Interruption is logged and does not end the loop.
                ErrorLog.log(iex);
            }
        }
    }

    protected void notifyListeners(RefreshListener[] listeners, TWKPostmaniaRefreshResultData data)
    {
        // Listeners run before the member cache is updated, so they still see the previous
        // members.
        for (RefreshListener l : listeners)
        {
            l.onRefresh(data);
        }
        // update the cached members only when the result carries them
        TWKAuthorLookup[] members = data.getMembers();
        if (members != null)
        {
            PostManiaManager.getInstance(session).setMembers(members);
        }
        // show each pushed message as a notice
        TWKPushMessage[] messages = data.getMessages();
        if (messages != null && messages.length > 0)
        {
            for (TWKPushMessage msg : messages)
            {
                PushNotice pn = new PushNotice(msg.getSubject(), msg.getDescription());
                Hub.getInstance().flush();
                NotificationQueue.getInstance().push(pn);
            }
        }
    }

    public void setPaused(boolean paused)
    {
        if (this.paused != paused)
        {
            this.paused = paused;
            if (!this.paused)
            {
                // Records the resume time so run can delay the first poll after a pause.
                this.pausedAt = System.currentTimeMillis();
            }
        }
    }
}
