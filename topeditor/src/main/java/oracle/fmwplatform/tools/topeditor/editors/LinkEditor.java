/*
 * Attribute editor whose effective label gains a "change" link and an "edit" link unless it is
 * read-only. Clicks on either link pass the current element to hooks that do nothing here and are
 * meant to be overridden.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import javafx.event.EventHandler;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;

import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class LinkEditor extends AttributeEditor
{
   private final boolean readOnly;
   private final Label editLink;

   public LinkEditor(ElementAttribute attribute, boolean readOnly)
   {
      super(attribute);
      this.readOnly = readOnly;

      // Made once and reused by every label update; only its visibility changes.
      editLink = new Label("edit");
      editLink.getStyleClass().add("editLink");
      editLink.setOnMouseClicked(new EventHandler<MouseEvent>()
         {
            @Override
            public void handle(MouseEvent event)
            {
               editLinkClicked(element);
            }
         });
   }
      
   @Override
   protected void propertyChanged(Object value)
   {
      // Each property change rebuilds the label and its links.
      updateEffectiveLabel(value);
   }
   
   @Override
   public void updateEffectiveLabel(Object value)
   {
      super.updateEffectiveLabel(value);

      if (!readOnly)
      {
         // A new "change" link is made on every update, and its click handler reads the element at
         // click time.
         Label changeLink = new Label("change");
         changeLink.getStyleClass().add("editLink");
         changeLink.setOnMouseClicked(new EventHandler<MouseEvent>()
            {
               @Override
               public void handle(MouseEvent event)
               {
                  changeLinkClicked(element);
               }
            });
         
         // The edit link is shown only while the value is non-null.
         editLink.setVisible(value != null);
         effectiveLabel.getChildren().add(changeLink);
         effectiveLabel.getChildren().add(editLink);
      }
   }
   
   protected void changeLinkClicked(Element element2)
   {
      // To be implemented by derived classes
   }

   protected void editLinkClicked(Element element2)
   {
      // To be implemented by derived classes
   }
}
