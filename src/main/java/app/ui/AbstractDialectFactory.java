package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

import com.vp.task.model.TWKMemberLookup;
import com.vp.task.model.TWKMilestoneLookup;

/**
 * The team server's task service: its task pools (name and description by id, kept once read) and
 * the project's members. State 2 is online; offline, pools are named only from what was read.
 */
public class AbstractDialectFactory {
	public static final short ONLINE = 2;
	final Teamwork teamwork;
	/**
	 * Pools by id, filled by refreshPool, createPool, setPoolDescription and getPools. A pool is
	 * removed only on a 404 from refreshPool.
	 */
	private final Map<Integer, TWKMilestoneLookup> pools = new HashMap<Integer, TWKMilestoneLookup>();
	private short state = ONLINE;
	private boolean autoConnect = true;
	private boolean offline;
	private String error;

	AbstractDialectFactory(Teamwork teamwork) {
		this.teamwork = teamwork;
	}

	public void setAutoConnect(boolean value) {
		autoConnect = value;
	}

	public short getState() {
		return state;
	}

	public void setState(short value) {
		state = value;
	}

	public void setOffline(boolean value) {
		offline = value;
	}

	/** Whether the task service answers now. */
	public boolean isConnected() {
		try {
			// The error is cleared before each ping. An answer other than 200 returns false and
			// leaves the error null.
			error = null;
			return teamwork.send("GET", "/tasks/ping", null).code == 200;
		} catch (IOException e) {
			error = Messages.getInstance().translate("Failed to connect Teamwork Server.");
			return false;
		}
	}

	/** The last failure of the task service, or null. */
	public String getError() {
		return error;
	}

	/** The pool's name: the one read before, else (when fetch is set and online) the server's; null when unknown. */
	public String getPoolName(int id, boolean fetch) {
		// The server is asked only for an uncached id, with fetch set, state ONLINE and not
		// offline. An unknown pool stays uncached, so each fetching call asks again.
		if (!pools.containsKey(id) && fetch && state == ONLINE && !offline) {
			refreshPool(id);
		}
		TWKMilestoneLookup pool = pools.get(id);
		return pool == null ? null : pool.getName();
	}

	public String getPoolTooltip(int id) {
		TWKMilestoneLookup pool = pools.get(id);
		return pool == null ? null : pool.getDescription();
	}

	/** Reads the pool from the server again; a pool the server doesn't know is forgotten. */
	public void refreshPool(int id) {
		try {
			Teamwork.Answer answer = teamwork.send("GET", "/tasks/pools/" + id, null);
			if (answer.code == 200) {
				// The whole trimmed answer is read as one pool line.
				pools.put(id, parsePool(answer.text.trim()));
			} else if (answer.code == 404) {
				// Codes other than 200 and 404 leave the cache as it was.
				pools.remove(id);
			}
		} catch (IOException e) {
			error = e.getMessage();
		}
	}

	/** The name, or the name with a number when a pool has it already. */
	public String suggestPoolName(String name) {
		List<String> names = new ArrayList<String>();
		try {
			for (TWKMilestoneLookup pool : getPools()) {
				names.add(pool.getName());
			}
		} catch (IOException e) {
			// If the pools can't be read, the name is returned unchecked.
			return name;
		}
		String suggestion = name;
		// With "Plan" and "Plan (2)" taken, the suggestion is "Plan (3)"; numbering starts at 2.
		for (int i = 2; names.contains(suggestion); i++) {
			suggestion = name + " (" + i + ")";
		}
		return suggestion;
	}

	/** Makes a pool; its id, or -1 when the server refused (say the name is taken). */
	public int createPool(String name) {
		try {
			Teamwork.Answer answer = teamwork.send("POST", "/tasks/pools", name);
			if (answer.code == 200) {
				int id = Integer.parseInt(answer.text.trim());
				// The description stays null until setPoolDescription sets it.
				pools.put(id, new TWKMilestoneLookup(id, name, null));
				return id;
			}
		} catch (IOException e) {
			error = e.getMessage();
		}
		return -1;
	}

	public void setPoolDescription(int id, String description) {
		try {
			if (teamwork.send("POST", "/tasks/pools/" + id + "/description", description).code == 200) {
				TWKMilestoneLookup pool = pools.get(id);
				// The cached name is kept; an uncached pool gets a null name.
				pools.put(id, new TWKMilestoneLookup(id, pool == null ? null : pool.getName(), description));
			}
		} catch (IOException e) {
			error = e.getMessage();
		}
	}

	/** The server's pools. */
	public List<TWKMilestoneLookup> getPools() throws IOException {
		Teamwork.Answer answer = teamwork.send("GET", "/tasks/pools", null);
		if (answer.code != 200) {
			throw new IOException(answer.text);
		}
		List<TWKMilestoneLookup> list = new ArrayList<TWKMilestoneLookup>();
		// Each line is one pool and blank lines are skipped. Pools the server no longer lists stay
		// cached.
		for (String line : answer.text.split("\n")) {
			if (line.trim().length() > 0) {
				TWKMilestoneLookup pool = parsePool(line);
				pools.put(pool.getId(), pool);
				list.add(pool);
			}
		}
		return list;
	}

	/** The project's members, or null when the server can't tell. */
	public TWKMemberLookup[] getMembers() {
		try {
			Teamwork.Answer answer = teamwork.send("GET", "/tasks/members", null);
			if (answer.code != 200) {
				return null;
			}
			List<TWKMemberLookup> members = new ArrayList<TWKMemberLookup>();
			for (String line : answer.text.split("\n")) {
				// Lines are id, tab, name. Lines with fewer fields are skipped and extra fields
				// are ignored.
				String[] fields = line.split("\t");
				if (fields.length >= 2) {
					members.add(new TWKMemberLookup(fields[0], fields[1]));
				}
			}
			return members.toArray(new TWKMemberLookup[members.size()]);
		} catch (IOException e) {
			error = e.getMessage();
			return null;
		}
	}

	/** A round icon with the member's initials, in a colour of its own. */
	public ImageIcon getMemberIcon(String id, String name, int size) {
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The hue comes from the low 8 bits of the id's hash, so one id always gets one colour. A
		// hash ending in 128 gives hue about 0.50; a null id gives hue 0.
		g.setColor(Color.getHSBColor(((id == null ? 0 : id.hashCode()) & 0xff) / 255f, 0.5f, 0.8f));
		g.fillOval(0, 0, size, size);
		// Only the first character is drawn, upper-cased; "?" is drawn for no name.
		String initials = name == null || name.length() == 0 ? "?" : name.substring(0, 1).toUpperCase();
		g.setColor(Color.WHITE);
		// The font is two thirds of the icon, at least 6; size 24 gives 16.
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(6, size * 2 / 3)));
		int w = g.getFontMetrics().stringWidth(initials);
		// The letter is centred across. Its baseline sits above the descent by an eighth of the
		// size.
		g.drawString(initials, (size - w) / 2, size - g.getFontMetrics().getDescent() - size / 8);
		g.dispose();
		return new ImageIcon(image);
	}

	private static TWKMilestoneLookup parsePool(String line) {
		// Limit -1 keeps empty trailing fields, so "5\tName\t" gives three fields and the empty
		// description becomes null.
		String[] fields = line.split("\t", -1);
		return new TWKMilestoneLookup(Integer.parseInt(fields[0]), fields.length > 1 ? fields[1] : null,
				fields.length > 2 && fields[2].length() > 0 ? fields[2] : null);
	}
}
