package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * The characters of an expression's source, read on demand, with the line and column of the next
 * one.
 */
public class InputCharStream {
    private Reader reader;
    private final StringBuilder buffer = new StringBuilder();
    private int pos;
    private int line;
    private int column;

    /** A null encoding reads with the platform's default charset. */
    public InputCharStream(InputStream stream, String encoding, int startLine, int startColumn)
            throws UnsupportedEncodingException {
        reInit(stream, encoding, startLine, startColumn);
    }

    public InputCharStream(Reader stream, int startLine, int startColumn) {
        reInit(stream, startLine, startColumn);
    }

    public void reInit(InputStream stream, String encoding, int startLine, int startColumn)
            throws UnsupportedEncodingException {
        reInit(encoding == null ? new InputStreamReader(stream) : new InputStreamReader(stream, encoding),
                startLine, startColumn);
    }

    public void reInit(Reader stream, int startLine, int startColumn) {
        reader = stream;
        // Drops characters read ahead from the previous source, so peeks start from the new one.
        buffer.setLength(0);
        pos = 0;
        line = startLine;
        column = startColumn;
    }

    /** The character offset places after the next one, without taking it; -1 past the end. */
    int peek(int offset) throws IOException {
        // Reads only as far ahead as asked. Characters stay buffered, so later peeks and reads see
        // them again.
        while (buffer.length() <= pos + offset) {
            int c = reader.read();
            if (c < 0) {
                return -1;
            }
            // Reader.read gives 0 to 65535 or -1, so this cast loses nothing.
            buffer.append((char) c);
        }
        // Offset 0 is the character read would take next.
        return buffer.charAt(pos + offset);
    }

    /** Takes the next character and moves the line and column past it. */
    char read() throws IOException {
        int c = peek(0);
        if (c < 0) {
            // Unlike peek, reading past the end throws instead of giving -1.
            throw new IOException("read past the end of the expression");
        }
        pos++;
        if (c == '\n') {
            line++;
            column = 1;
        } else {
            column++;
        }
        return (char) c;
    }

    int getLine() {
        return line;
    }

    int getColumn() {
        return column;
    }
}
