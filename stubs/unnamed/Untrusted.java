package unnamed;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.ReaderJsonLexer;
import kotlinx.serialization.json.internal.ReaderJsonLexerWithComments;

/**
 * Stand-in for kotlinx-serialization's ReaderJsonLexer(json, reader, buffer) under the renamed name
 * Untrusted: the library's stream lexer over the reader (the one that skips comments when the
 * configuration allows them); peekToken and consume are its peekNextToken and consumeNextToken.
 */
public final class Untrusted {
    public final ReaderJsonLexer lexer;

    public Untrusted(ReaderAdapter reader, char[] buffer, JsonConfiguration configuration) {
        this.lexer = configuration.getAllowComments() ? new ReaderJsonLexerWithComments(reader, buffer) : new ReaderJsonLexer(reader, buffer);
    }

    public byte peekToken() {
        return lexer.peekNextToken();
    }

    public byte consume(byte token) {
        return lexer.consumeNextToken(token);
    }
}
