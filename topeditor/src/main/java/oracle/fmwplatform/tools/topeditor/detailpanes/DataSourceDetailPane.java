/*
 * Edits a data source whose field layout changes with its source type. Credential, algorithm type
 * and FAN flag editors go into three sub-grids instead of the main field list. An inner grid,
 * placed right after the type field, holds whichever sub-grids fit the current type. A listener on
 * the shown data source's source type rebuilds that inner grid. Each update moves the listener
 * from the previous data source to the new one, maps the fields, rebuilds the grid and lists the
 * templates that declare the data source.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.List;
import java.util.Map;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.editors.CheckBoxEditor;
import oracle.fmwplatform.tools.topeditor.editors.ComboBoxEditor;
import oracle.fmwplatform.tools.topeditor.editors.CredentialEditor;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class DataSourceDetailPane extends DetailPane {
    private final MessageBox messageBox;
    /**
     * Kept in a field so the same instance can be removed from the previous data source before
     * being added to the next.
     */
    private final ChangeListener<DataSource.SourceType> sourceTypeChangeListener;
    /**
     * Holds only the sub-grids that match the current source type; it is refilled by
     * updateInnerGrid.
     */
    private final GridPane innerGrid;
    private final GridPane jdbcGrid;
    private final GridPane gridLinkGrid;
    private final GridPane multiGrid;

    public DataSourceDetailPane(EditorPane pane) {
        super(pane);
        addTitleLabel(new TitleLabel(this) {
            @Override
            protected String getText(Map<Integer, Property<String>> propertyMap) {
                return NameHelper.getQualifiedLabel(Element.Type.DATA_SOURCE, getValue(propertyMap, 0));
            }
        });
        
        // One column constraint that lets the single column grow is shared by all four grids.
        ColumnConstraints column1 = new ColumnConstraints();
        column1.setHgrow(Priority.ALWAYS);

        innerGrid = new GridPane();
        innerGrid.getStyleClass().addAll("attributeGrid", "inner");
        innerGrid.getColumnConstraints().addAll(column1);

        jdbcGrid = new GridPane();
        jdbcGrid.getStyleClass().addAll("attributeGrid", "inner");
        jdbcGrid.getColumnConstraints().addAll(column1);

        gridLinkGrid = new GridPane();
        gridLinkGrid.getStyleClass().addAll("attributeGrid", "inner");
        gridLinkGrid.getColumnConstraints().addAll(column1);
        
        multiGrid = new GridPane();
        multiGrid.getStyleClass().addAll("attributeGrid", "inner");
        multiGrid.getColumnConstraints().addAll(column1);

        createFields(DataSource.ATTRIBUTES, false);
        messageBox = addMessageBox();
        
        // Rebuilds the inner grid whenever the source type of the data source being shown changes.
        sourceTypeChangeListener = new ChangeListener<DataSource.SourceType>() {
            @Override
            public void changed(ObservableValue<? extends DataSource.SourceType> observable, 
                                DataSource.SourceType oldValue,
                                DataSource.SourceType newValue) {
                updateInnerGrid();
            }
        };
    }

    @Override
    protected void createField(ElementAttribute attribute, boolean readOnly) {
        // These three keys get editors placed at row 0 of a sub-grid, so they show only while that
        // sub-grid is inside the inner grid.
        if ("credentialRef".equals(attribute.getKey())) {
            CredentialEditor editor = new CredentialEditor(attribute, getEditorPane());
            jdbcGrid.add(editor, 0, 0);
            
            assignEditor(attribute, editor, false);
        } else if ("algorithmType".equals(attribute.getKey())) {
            ComboBoxEditor<MultiDataSourceBinding.AlgorithmType> comboBox = 
                new ComboBoxEditor<>(attribute);
            multiGrid.add(comboBox, 0, 0);
            
            assignEditor(attribute, comboBox, false);
        } else if ("fanEnabled".equals(attribute.getKey())) {
            // The check box gets the inverse of readOnly as its editable flag.
            CheckBoxEditor checkBox = new CheckBoxEditor(attribute, !readOnly);
            gridLinkGrid.add(checkBox, 0, 0);
            
            assignEditor(attribute, checkBox, false);
        } else {
            super.createField(attribute, readOnly);
        }
        
        // The inner grid's position depends on the order of DataSource.ATTRIBUTES; it is inserted
        // right after the type field.
        if ("type".equals(attribute.getKey())) {  // Inner grid goes right after the type field
            addControl(innerGrid);
        }
    }

    private void updateInnerGrid() {
        // element is inherited and may still be null before any data source is set; the cast
        // assumes a DataSource.
        DataSource source = (DataSource)element;
        if (source != null) {
            List<Node> children = innerGrid.getChildren();
            // The grid is emptied before refilling so sub-grids are not added twice, and jdbcGrid,
            // used by two types, is taken out before being placed again. For GRIDLINK, jdbcGrid
            // goes in row 0 and gridLinkGrid in row 1. For MULTI, multiGrid goes in row 0. Any
            // other type leaves the grid empty.
            children.clear();
            if (source.getSourceType() == DataSource.SourceType.GENERIC) {
                innerGrid.add(jdbcGrid, 0, 0);
            } else if (source.getSourceType() == DataSource.SourceType.GRIDLINK) {
                innerGrid.add(jdbcGrid, 0, 0);
                innerGrid.add(gridLinkGrid, 0, 1);
            } else if (source.getSourceType() == DataSource.SourceType.MULTI) {
                innerGrid.add(multiGrid, 0, 0);
            }
        }
    }

    @Override
    protected void updateFields(Element element, Element previousElement) {
        // Removing the listener stops changes to a data source that is no longer shown from
        // rebuilding this pane's grid.
        DataSource previousDataSource = (DataSource)previousElement;
        if (previousDataSource != null) {
            previousDataSource.sourceTypeProperty().removeListener(sourceTypeChangeListener);
        }
        
        DataSource dataSource = (DataSource)element;
        mapFields(dataSource);
        
        dataSource.sourceTypeProperty().addListener(sourceTypeChangeListener);
        
        // Called directly because the listener only fires on later changes, not for the current
        // value.
        updateInnerGrid();
        
        messageBox.clear();
        List<String> templateNames = dataSource.getSourceTemplateNames();
        // No templates yields one error message. Otherwise there is one plain message per
        // template, so two names give two messages.
        if (templateNames.isEmpty()) {
            String text = "Not declared in any Template";
            StatusMessage message = new StatusMessage(MessageLevel.ERROR, text);
            messageBox.add(message);
        }
        for (String name : templateNames) {
            messageBox.addMessage("Declared in Template " + NameHelper.quote(name));
        }
    }
}
