/*
 * Immutable bundle linking a Query to its integer target id and its resume token, all set once by
 * the constructor.
 */
package app.comparison;

/**
 * Data for a query
 */
public final class QueryData {
    public final ResumeToken resumeToken;
    public final Query query;
    public final int targetId;

    public QueryData(Query query, int targetId, ResumeToken resumeToken) {
        super();
        this.query = query;
        this.targetId = targetId;
        this.resumeToken = resumeToken;
    }
}
