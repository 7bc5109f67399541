/*
 * Shows the combined map of a LayeredMapSet as a list of key/value entries sorted by key, ignoring
 * case. The add and edit dialogs, and removals, write to the edit map set of the editor's
 * LayeredMapSetProperty, never to the list itself. A listener on the combined map rebuilds the
 * whole list after each change, so the list always mirrors the map. Each entry carries an origin,
 * and comparing it with the attribute's match origin decides what can be deleted or edited, the
 * label suffix and the cell styles. Subclasses can replace the dialogs and supply tooltips and
 * live label properties.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.MapChangeListener;
import javafx.collections.ObservableList;
import javafx.collections.ObservableMap;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.Tooltip;
import javafx.stage.Stage;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.dialogs.AddKeyValueDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.EditKeyValueDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.KeyValuePair;
import oracle.fmwplatform.tools.topeditor.model.LayeredMapSet;
import oracle.fmwplatform.tools.topeditor.model.LayeredMapSetProperty;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;

public class KeyValueListEditor extends ListEditor<Map.Entry<String,OriginatedValue>>
{
   private final AddKeyValueDialog addDialog;
   private final EditKeyValueDialog editDialog;
   /**
    * Kept in a field so that propertyChanged can detach this same listener from the old combined
    * map before attaching it to the new one.
    */
   private final MapChangeListener<String,OriginatedValue> mapChangeListener;
   
   /**
    * Combined map that is shown now; null when the property value is null, and then the list is
    * empty.
    */
   private ObservableMap<String,OriginatedValue> viewMap;
   
   /**
    * Sorts only the list built in updateList, not the map; for example "alpha" sorts before "Beta"
    * because case is ignored.
    */
   private static final Comparator<Map.Entry<String,OriginatedValue>> comparator =
      new Comparator<Map.Entry<String,OriginatedValue>>()
      {
         @Override
         public int compare(Entry<String, OriginatedValue> obj1, Entry<String, OriginatedValue> obj2)
         {
            return String.CASE_INSENSITIVE_ORDER.compare(obj1.getKey(), obj2.getKey());
         }
      };

   /**
    * Optional title subject for the dialogs; while null, getSourceName falls back to the element's
    * qualified label.
    */
   private String sourceName;

   public KeyValueListEditor(final ElementAttribute attribute, boolean disable, String entryNameType, Stage stage)
   {
      // The true argument makes ListEditor create an Edit button, which the edit handler below
      // serves.
      super(attribute, disable, true);
   
      // Both dialogs come from overridable factory methods called during construction, so an
      // override runs before any field of a subclass has been initialised.
      addDialog = createAddDialog(entryNameType, attribute, stage);
      editDialog = createEditDialog(attribute, stage);
      
      listView.setCellFactory(new Callback<ListView<Entry<String,OriginatedValue>>, ListCell<Entry<String,OriginatedValue>>>()
         {
            @Override
            public ListCell<Map.Entry<String,OriginatedValue>> call(ListView<Map.Entry<String, OriginatedValue>> listView)
            {
               return new KeyValueCell();
            }
         });

      setAddHandler(new EventHandler<ActionEvent>()
         {
            @Override
            public void handle(ActionEvent event)
            {
               // A null pair means the dialog produced nothing, so nothing is written.
               KeyValuePair kv = addDialog.createKeyValuePair(getSourceName(element));
               if (kv == null)
                  return;
      
               LayeredMapSet editMaps = getEditMapSet();
               // New entries always get the attribute's match origin, which makes them deletable
               // under canDelete and styled as "sameOrigin".
               OriginatedValue originatedValue = new OriginatedValue(kv.getValue(), attribute.getMatchOrigin());
               updateOriginatedValue(originatedValue);
               // The list is not touched here; the combined map's change event reaches
               // mapChangeListener, which rebuilds the list.
               editMaps.addExtendedEntry(kv.getKey(), originatedValue);
            }
      
         });

      setRemoveHandler(new EventHandler<ActionEvent>()
         {
            @Override
            public void handle(ActionEvent event)
            {
               // From the Delete button a selection exists, because that button stays disabled
               // while canDelete is false for the selected item.
               listView.requestFocus();
               Map.Entry<String, OriginatedValue> entry = listView.getSelectionModel().getSelectedItem();
               LayeredMapSet editMaps = getEditMapSet();
               editMaps.removeExtendedEntry(entry.getKey());
            }
         
         });

      setEditHandler(new EventHandler<ActionEvent>()
         {
            @Override
            public void handle(ActionEvent event)
            {
               Map.Entry<String, OriginatedValue> entry = listView.getSelectionModel().getSelectedItem();
               // The type choice is locked for entries from another origin, but the new value is
               // still stored under the match origin with the same key.
               boolean disableTypeCombo = entry.getValue().getOrigin() != attribute.getMatchOrigin();
               String value = editDialog.editKeyValue(getSourceName(element), entry, disableTypeCombo);
               // Null means the dialog returned no new value, so the entry is left unchanged.
               if (value == null)
                  return;
               
               listView.requestFocus();
               
               LayeredMapSet editMaps = getEditMapSet();
               OriginatedValue originatedValue = new OriginatedValue(value, attribute.getMatchOrigin());
               updateOriginatedValue(originatedValue);
               // Writes under the existing key with the match origin, and the rebuilt list then
               // shows the combined map's entry for that key.
               editMaps.addExtendedEntry(entry.getKey(), originatedValue);
            }
         });

      // Any put or remove in the combined map rebuilds the entire list rather than patching a
      // single row, then reports the value change.
      mapChangeListener = new MapChangeListener<String,OriginatedValue>()
         {
            @Override
            public void onChanged(MapChangeListener.Change<? extends String, ? extends OriginatedValue> change)
            {
               updateList();
               valueChanged();
            }
         };
   }

   protected AddKeyValueDialog createAddDialog(String entryTypeName, ElementAttribute attribute2, Stage stage)
   {
      return new AddKeyValueDialog(stage, entryTypeName);
   }

   protected EditKeyValueDialog createEditDialog(ElementAttribute attribute2, Stage stage)
   {
      return new EditKeyValueDialog(stage);
   }

   /**
    * Hook applied to every value created by the add and edit handlers, just before it is stored.
    */
   protected void updateOriginatedValue(OriginatedValue originatedValue)
   {
      // Does nothing by default
   }

   /**
    * Gets the source name that the dialog title should reference. By default, it is the qualified name of the edited object.
    * @param element2 the parent element
    * @return the qualified name of the element.
    */
   private String getSourceName(Element element2)
   {
      return (sourceName == null)? NameHelper.getQualifiedLabel(element2): sourceName;
   }

   private LayeredMapSet getEditMapSet()
   {
      // Returns null while no property is set.
      LayeredMapSetProperty mapProperty = (LayeredMapSetProperty)property;
      return (mapProperty == null)? null: mapProperty.getEditMapSet();
   }
   
   @Override
   protected void propertyChanged(Object value)
   {
      // Detaching first keeps a previous map set's changes from rebuilding this editor's list.
      if (viewMap != null)
         viewMap.removeListener(mapChangeListener);
      
      LayeredMapSet viewMapSet = (LayeredMapSet)value;
    
      viewMap = (viewMapSet == null)? null: viewMapSet.getCombinedMap();
      
      if (viewMap != null)
         viewMap.addListener(mapChangeListener);
         
      updateList();
   }

   private void updateList()
   {
      // Makes a fresh sorted snapshot of the map each time, so the order in the map itself does
      // not matter.
      Set<Map.Entry<String, OriginatedValue>> entrySet = (viewMap == null)? Collections.emptySet(): viewMap.entrySet();
      ObservableList<Map.Entry<String, OriginatedValue>> entries = FXCollections.observableArrayList();
      listView.setItems(entries);
      entries.setAll(entrySet);
      Collections.sort(entries, comparator);
      // Clearing the selection sets the selected item to null, which disables Delete and Edit
      // until the user selects again.
      listView.getSelectionModel().clearSelection();
      // The label text comes from getEffectiveText below, which is the number of rows just built.
      updateEffectiveLabel();
   }
   
   @Override
   protected boolean canDelete(Entry<String, OriginatedValue> entry)
   {
      if (!super.canDelete(entry))
         return false;
      
      OriginatedValue originatedValue = entry.getValue();
     
      // Only entries with the match origin can be deleted; an imported or fixed entry cannot be
      // deleted here.
      return originatedValue.getOrigin() == attribute.getMatchOrigin();
   }
   
   @Override
   protected boolean canEdit(Entry<String, OriginatedValue> entry)
   {
      if (!super.canEdit(entry))
         return false;
      
      OriginatedValue originatedValue = entry.getValue();
     
      // Entries of any origin except AUTOMATIC can be edited; the edited value is then stored with
      // the match origin.
      return originatedValue.getOrigin() != ValueOrigin.AUTOMATIC;
   }

   public void setSourceName(String sourceName)
   {
      this.sourceName = sourceName;
   }

   protected String getTooltipText(OriginatedValue originatedValue)
   {
      return null;
   }

   protected Property<String> getLabelProperty(OriginatedValue originatedValue)
   {
      return null;
   }

   protected String getLabel(Entry<String, OriginatedValue> entry)
   {
      OriginatedValue originatedValue = entry.getValue();
      // For key HOME with value /u01 and the match origin this gives %HOME% = "/u01"; an IMPORT
      // entry with detail a.xml adds " (from a.xml)".
      String result = "%" + entry.getKey() + "% = \"" + originatedValue.getValue() + "\"";
      String originLabel = getOriginLabel(originatedValue);
      if (originLabel != null)
         result += " (" + originLabel + ")";
      
      return result;
   }
   
   protected String getOriginLabel(OriginatedValue originatedValue)
   {
      // Match-origin entries get no suffix, IMPORT with a detail names that detail, AUTOMATIC
      // reads "fixed", and any other origin gives "from" and its lower label.
      if (originatedValue.getOrigin() == attribute.getMatchOrigin())
         return null;
      else if (originatedValue.getOrigin() == ValueOrigin.IMPORT && originatedValue.getDetail() != null)
         return "from " + originatedValue.getDetail();
      else if (originatedValue.getOrigin() == ValueOrigin.AUTOMATIC)
         return "fixed";
      else
         return "from " + originatedValue.getOrigin().getLowerLabel();
   }
   
   @Override
   protected String getEffectiveText(Object value)
   {
      // The effective text is always the row count, for example "3" for three entries.
      return String.valueOf(getItemList().size());
   }

   /**
    * List cell that also watches the optional label property of the item it shows, so its text
    * follows changes to that property.
    */
   private class KeyValueCell extends ListCell<Map.Entry<String, OriginatedValue>>
   {
      private final ChangeListener<String> labelListener;
      /**
       * Property the listener is attached to now, held so it can be detached when the cell is
       * reused.
       */
      private Property<String> lastLabelProperty;
      
      public KeyValueCell()
      {
         labelListener = new ChangeListener<String>()
            {
               @Override
               public void changed(ObservableValue<? extends String> observable,
                                   String oldValue, String newValue)
               {
                  // Refreshes the cell text when the label of the current item changes
                  setText(getLabel(getItem()));
               }
            };
      }

      @Override
      protected void updateItem(Entry<String, OriginatedValue> entry, boolean empty)
      {
         super.updateItem(entry, empty);
         OriginatedValue originatedValue = empty? null: entry.getValue();
         
         // Cells are reused for other items, so the listener must leave the previous item's
         // property; otherwise an old item would rewrite this cell's text.
         if (lastLabelProperty != null)
         {
            lastLabelProperty.removeListener(labelListener);
            lastLabelProperty = null;
         }
         
         if (originatedValue != null)
         {
            lastLabelProperty = getLabelProperty(originatedValue);
            if (lastLabelProperty != null)
               lastLabelProperty.addListener(labelListener);
         }
         
         setText(empty ? null : getLabel(entry));
         // Clears the three state classes before adding them again, so that no class stays from an
         // earlier item.
         getStyleClass().removeAll("unresolved", "fixed", "sameOrigin");
         
         ValueOrigin entryOrigin = (originatedValue == null)? null: originatedValue.getOrigin();
         if (entryOrigin == attribute.getMatchOrigin())
            addStyleClass("sameOrigin");
         // An entry that canEdit refuses, here an AUTOMATIC one, is styled "fixed".
         if (!empty && !canEdit(entry))
            addStyleClass("fixed");

         String effectiveValue = (originatedValue == null)? null: originatedValue.getEffectiveValue();
         // An entry is styled "unresolved" when VariableHelper finds variables still left in its
         // effective value.
         if (effectiveValue != null && VariableHelper.hasVariables(effectiveValue))
            addStyleClass("unresolved");

         // The default hook gives null, and then the cell shows no tooltip.
         String tooltipText = empty? null: getTooltipText(originatedValue);
         setTooltip(tooltipText == null? null: new Tooltip(tooltipText));
      }
      
      /**
       * Adds a style class only when it is missing, so the class list holds no duplicates.
       */
      private void addStyleClass(String styleClass)
      {
         if (!getStyleClass().contains(styleClass))
            getStyleClass().add(styleClass);
      }
   }
}
