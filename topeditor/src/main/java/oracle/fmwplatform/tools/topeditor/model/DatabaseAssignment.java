/*
 * Links one schema to one database as a tunable element. Its id, id property and base element all
 * come from the database, so it always shows the database's current id. Removing it clears the
 * schema's database rather than removing the database.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

public class DatabaseAssignment extends TunableElement {

    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    private final Schema schema;
    private final Database database;

    public DatabaseAssignment(final Schema inSchema, final Database inDatabase) {
        super(Type.DATABASE_ASSIGNMENT, inDatabase.getId(), inDatabase.getTopology());

        this.schema = inSchema;
        this.database = inDatabase;

        createProperties();
    }

    public Schema getSchema() {
        return this.schema;
    }

    public Database getDatabase() {
        return this.database;
    }

    @Override
    public Element getBaseElement() {
        return this.database;
    }

    @Override
    public StringProperty idProperty() {
        return this.database.idProperty();
    }

    @Override
    public void remove() {
        this.schema.setDatabase(null);
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    /**
     * No attributes are added here beyond what ElementAttributes starts with.
     */
    private static ElementAttributes buildAttributes() {
        return new ElementAttributes(Type.DATABASE_ASSIGNMENT);
    }
}
